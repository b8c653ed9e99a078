// Stand-in for androidx.compose.ui.autofill.AndroidAutofillManager: reports the host view's autofill nodes to the platform AutofillManager.
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillBridge {
    public final View hostView;
    /** The platform manager wrapper: this bridge, holding the manager in value. */
    public final AutofillBridge managerHolder = this;
    public final AutofillManager value;

    public AutofillBridge(View hostView) {
        this.hostView = hostView;
        this.value = hostView.getContext().getSystemService(AutofillManager.class);
    }
}
