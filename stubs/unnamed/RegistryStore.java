// Stand-in for a store of loaded typefaces kept over a font registry.
package unnamed;

public final class RegistryStore {
    public final Registry registry;

    public RegistryStore(Registry registry) {
        this.registry = registry;
    }
}
