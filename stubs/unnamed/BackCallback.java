// Stand-in for androidx.activity's OnBackInvokedCallback holder: registers itself with a dispatcher.
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallback implements OnBackInvokedCallback {
    public OnBackInvokedDispatcher dispatcher;

    public final void register(OnBackInvokedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this);
    }
}
