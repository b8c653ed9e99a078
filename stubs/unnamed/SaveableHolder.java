// Stand-in for androidx.compose.runtime.saveable.SaveableHolder: the remembered value of rememberSaveable, offered to the registry.
package unnamed;

public final class SaveableHolder implements SocketSupplier {
    public Saveable saveable;
    public KeyLookup registry;
    public String key;
    public Object value;
    public Object[] inputs;
    private boolean registered;

    public SaveableHolder(Saveable saveable, KeyLookup registry, String key, Object value, Object[] inputs) {
        this.saveable = saveable;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    /** Registers once with the registry, which asks invoke() for the value to save. */
    final void register() {
        if (registry != null && !registered) {
            registry.register(key, this);
            registered = true;
        }
    }

    @Override
    public Object invoke() {
        return saveable.save(value);
    }
}
