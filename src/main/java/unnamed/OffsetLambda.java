package unnamed;

/** The current offset an animation holds, for Modifier.offset. */
public final class OffsetLambda implements SocketSupplier {
    private final MutableState holder;

    public OffsetLambda(MutableState holder, int kind) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return holder.getValue();
    }
}
