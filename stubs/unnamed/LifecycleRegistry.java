// Stand-in for androidx.lifecycle.LifecycleRegistry: moves its observers through the owner's states.
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LifecycleRegistry extends Lifecycle {
    public final LifecycleSource owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final LinkedHashMap<StateListener, LifecycleState> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleSource owner) {
        this.owner = owner;
    }

    public final void enforceMainThreadIfNeeded(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    /**
     * Unlike androidx's LifecycleRegistry, neither addObserver nor setCurrentState calls
     * enforceMainThreadIfNeeded here, so they change state on any thread without throwing.
     */
    @Override
    public synchronized void addObserver(StateListener observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync();
    }

    public void setCurrentState(LifecycleState next) {
        synchronized (this) {
            if (state == next) {
                return;
            }
            if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
                throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
            }
            state = next;
            sync();
        }
    }

    /** Handles a lifecycle event by moving to the state right after it. */
    public void dispatch(LifecycleEvent event) {
        setCurrentState(event.targetState());
    }

    /** Brings every observer to the current state, one event at a time. */
    private void sync() {
        for (StateListener observer : new ArrayList<>(observers.keySet())) {
            LifecycleState at;
            while ((at = observers.get(observer)) != null && at != state) {
                LifecycleEvent event = at.compareTo(state) < 0 ? LifecycleEvent.upFrom(at) : LifecycleEvent.downFrom(at);
                observers.put(observer, event.targetState());
                observer.onStateChanged(owner, event);
            }
        }
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }
}
