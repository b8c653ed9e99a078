/*
 * Builds one RegistryStore over the given Registry and keeps it in a final field.
 */
package unnamed;

public final class StoreHolder {

    public final RegistryStore store;

    public StoreHolder(Registry registry) {
        this.store = new RegistryStore(registry);
    }
}
