// Stand-in for androidx.activity's EdgeToEdgeApi35: as API 30, without the status bar contrast scrim.
package unnamed;

import android.view.View;
import android.view.Window;

public final class Api35CutoutWindow extends DisplayCutoutWindow {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
    }
}
