// Stand-in for the remembered lambda that reads a state box's current value.
package unnamed;

public final class StateLambda implements SocketSupplier {
    public final Object box;
    public final int kind;

    public StateLambda(Object box, int kind) {
        this.box = box;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((ValueSource2) box).getValue();
    }
}
