// Stand-in for an R8-merged lambda class; kind 28 is the identity key selector of a flow.
package unnamed;

public final class NumberedCallback implements Dispatcher {
    public final int kind;

    public NumberedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
