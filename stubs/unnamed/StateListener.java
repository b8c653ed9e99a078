// Stand-in for androidx.lifecycle.LifecycleEventObserver.
package unnamed;

public interface StateListener {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
