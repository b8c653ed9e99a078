/*
 * Hooks a back callback to the activity's OnBackInvokedDispatcher once the observed lifecycle
 * reports creation.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatchObserver implements StateListener {
    public final BackCallback callback;
    public final OwnerActivity owner;

    public BackDispatchObserver(BackCallback callback, OwnerActivity owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        // Only ON_CREATE registers; every other event is ignored, so registration happens once per
        // create. getClass throws if the dispatcher is null.
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = owner.getOnBackInvokedDispatcher();
            onBackInvokedDispatcher.getClass();
            callback.register(onBackInvokedDispatcher);
        }
    }
}
