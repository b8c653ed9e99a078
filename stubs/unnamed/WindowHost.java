// Stand-in for a window or view that can find its OnBackInvokedDispatcher.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public interface WindowHost {
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
