// Stand-in for kotlin.SynchronizedLazyImpl: lazy(initializer), computed once under a lock.
package unnamed;

public final class LazyValue {
    public static final Object UNINITIALIZED = new Object();

    private SocketSupplier initializer;
    public volatile Object value = UNINITIALIZED;

    public LazyValue(SocketSupplier initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object v = value;
        if (v != UNINITIALIZED) {
            return v;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }
}
