// Stand-in for androidx.lifecycle.ViewModelLazy: finds the model in its store or has the factory make it.
package unnamed;

public final class LazyViewModel {
    public final KClassHolder modelClass;
    public final SocketSupplier storeProducer;
    public final SocketSupplier factoryProducer;
    public final SocketSupplier extrasProducer;
    private ViewModelHolder cached;

    public LazyViewModel(KClassHolder modelClass, SocketSupplier storeProducer, SocketSupplier factoryProducer, SocketSupplier extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public ViewModelHolder getValue() {
        if (cached == null) {
            ActivityStores store = (ActivityStores) storeProducer.invoke();
            // Unlike ViewModelProvider, which rejects a local or anonymous class (canonical name
            // null), this stub goes on with a key ending in null.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.jClass.getCanonicalName();
            ViewModelHolder model = store.get(key);
            if (!modelClass.jClass.isInstance(model)) {
                ViewModelFactory factory = (ViewModelFactory) factoryProducer.invoke();
                model = factory.create(modelClass, (ExtrasMap) extrasProducer.invoke());
                store.put(key, model);
            }
            cached = model;
        }
        return cached;
    }
}
