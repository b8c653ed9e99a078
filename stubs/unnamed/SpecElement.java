// Stand-in for a modifier wrapping another one: its elements are the wrapped modifier's.
package unnamed;

public final class SpecElement implements Scope {
    public final Scope spec;

    public SpecElement(Scope spec) {
        this.spec = spec;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return spec.foldIn(initial, operation);
    }
}
