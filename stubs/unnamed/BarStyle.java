// Stand-in for androidx.activity.SystemBarStyle.auto: scrims for light and dark, and how to tell which applies.
package unnamed;

import android.content.res.Resources;

public final class BarStyle {
    /** The defaults of SystemBarStyle.auto. */
    public final int lightScrim = 0xE6FFFFFF;
    public final int darkScrim = 0x801B1B1B;
    public final Dispatcher detectDarkMode;

    public BarStyle(Dispatcher detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
