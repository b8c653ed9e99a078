// Stand-in for a compiled semantics block: marks the node as a heading.
package unnamed;

public final class ClearAction implements Dispatcher {
    public final int kind;

    public ClearAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfiguration) receiver).set(SemanticsProperties.HEADING, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
