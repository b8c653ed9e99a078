// Stand-in for the default factory of a composition local that has no default: reading it unprovided fails.
package unnamed;

public final class DefaultFactory implements SocketSupplier {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
