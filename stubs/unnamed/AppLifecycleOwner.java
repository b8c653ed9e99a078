// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the app's lifecycle from its activities' counts.
package unnamed;

public final class AppLifecycleOwner implements LifecycleSource {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
