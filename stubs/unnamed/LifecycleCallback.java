// Stand-in for androidx.lifecycle.LifecycleObserver as added by LifecycleDispatcher.
package unnamed;

public interface LifecycleCallback extends StateListener {
}
