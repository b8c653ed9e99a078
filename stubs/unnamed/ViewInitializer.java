// Stand-in for enableEdgeToEdge's set-up step: styles the window's bars for the current light or dark mode.
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Checks each bar style's darkness, then has impl set up the window.
 */
public final class ViewInitializer implements Runnable {
    public final CutoutWindow impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public ViewInitializer(CutoutWindow impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(view.getResources()), navigationBarStyle.isDark(view.getResources()));
    }
}
