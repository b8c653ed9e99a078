// Stand-in for androidx.compose.ui.window.PopupLayout: a composing host view for a popup, told its content's size.
package unnamed;

import android.content.Context;

public class PopupLayout extends ComposeHostView {
    public PopupContentSize popupContentSize;

    public PopupLayout(Context context) {
        super(context);
    }

    public void setPopupContentSize(PopupContentSize size) {
        popupContentSize = size;
    }

    /** Lays the popup out again for its new content size. */
    public void updateLayout() {
        requestLayout();
    }
}
