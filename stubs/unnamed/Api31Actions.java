// Stand-in for NotificationCompat's API 31 action set-up: the action runs without unlocking, as the compat default.
package unnamed;

import android.app.Notification;

public abstract class Api31Actions {
    public static void configure(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
