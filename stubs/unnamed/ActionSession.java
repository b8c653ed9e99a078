// Stand-in for androidx.compose.ui.platform.AndroidTextToolbar: the host view's floating text action mode and the menu controller it refreshes.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionSession {
    public final View view;
    public final Controller controller;
    public ActionMode actionMode;

    public ActionSession(View view, Controller controller) {
        this.view = view;
        this.controller = controller;
    }

    /** Rebuilds the menu items the action mode shows. */
    public interface Controller {
        void refresh();
    }
}
