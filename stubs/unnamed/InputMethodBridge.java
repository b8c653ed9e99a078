// Stand-in for androidx.compose.ui.text.input.InputMethodManagerImpl: the host view's InputMethodManager and keyboard controller.
package unnamed;

import android.view.View;

public final class InputMethodBridge {
    public final View view;
    public final LazyValue imm;
    public final SoftKeyboardHandle keyboard;

    public InputMethodBridge(View view) {
        this.view = view;
        this.imm = new LazyValue(() -> view.getContext().getSystemService("input_method"));
        this.keyboard = new SoftKeyboardHandle(view);
    }
}
