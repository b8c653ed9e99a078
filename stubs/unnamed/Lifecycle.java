// Stand-in for androidx.lifecycle.Lifecycle: an owner's state and its observers.
package unnamed;

public abstract class Lifecycle {
    public abstract void addObserver(StateListener observer);
}
