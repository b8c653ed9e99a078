// Stand-in for the rememberSaveable side effect: brings the holder up to date after each pass.
package unnamed;

public final class SaveableBlock implements SocketSupplier {
    private final SaveableHolder holder;
    private final Saveable saveable;
    private final KeyLookup registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;

    public SaveableBlock(SaveableHolder holder, Saveable saveable, KeyLookup registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saveable = saveable;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object invoke() {
        holder.saveable = saveable;
        holder.registry = registry;
        holder.key = key;
        holder.value = value;
        holder.inputs = inputs;
        // register() only acts once, so a later change of key or registry is not re-registered,
        // unlike Compose.
        holder.register();
        return Unit.INSTANCE;
    }
}
