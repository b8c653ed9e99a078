package unnamed;

import android.content.Context;

/** Brings what runs outside the app in line after a background setting changed. */
public final class SettingsSync {
    public static void notifyChanged(Context context) {
        Watchdog.rearm(context);
    }
}
