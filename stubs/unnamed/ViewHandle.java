// Stand-in for androidx.compose.ui.text.input.ImmHelper30: the view whose soft keyboard it drives.
package unnamed;

import android.view.View;

public final class ViewHandle {
    public final int kind;
    public View view;

    public ViewHandle(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
