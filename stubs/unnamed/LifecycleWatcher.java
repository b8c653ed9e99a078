// Stand-in for ComponentActivity's store observer: takes over the retained view models on create, clears them on a final destroy.
package unnamed;

import android.app.Activity;

public final class LifecycleWatcher implements StateListener {
    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (!(source instanceof StoreOwner)) {
            return;
        }
        // The retained store is only handed over until the activity starts.
        if (event == LifecycleEvent.ON_CREATE) {
            ((StoreOwner) source).getViewModelStore();
        } else if (event == LifecycleEvent.ON_DESTROY
                && !(source instanceof Activity && ((Activity) source).isChangingConfigurations())) {
            ((StoreOwner) source).getViewModelStore().clear();
        }
    }
}
