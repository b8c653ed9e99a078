// Stand-in for androidx.lifecycle.Lifecycle.State: the states an owner passes through.
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
