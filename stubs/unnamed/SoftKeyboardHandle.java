// Stand-in for androidx.compose.ui.text.input.SoftwareKeyboardControllerCompat: shows and hides the soft keyboard for a view.
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyboardHandle {
    /** The implementation the compat wrapper delegates to: this one. */
    public final SoftKeyboardHandle target = this;
    public final View view;

    public SoftKeyboardHandle(View view) {
        this.view = view;
    }

    private InputMethodManager imm() {
        return (InputMethodManager) view.getContext().getSystemService("input_method");
    }

    public final void show() {
        imm().showSoftInput(view, 0);
    }

    public final void hide() {
        imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
