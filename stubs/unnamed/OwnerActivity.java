// Stand-in for androidx.activity.OnBackPressedDispatcherOwner as BackDispatchObserver uses it.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public interface OwnerActivity {
    OnBackInvokedDispatcher getOnBackInvokedDispatcher();
}
