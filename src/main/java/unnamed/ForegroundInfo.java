/*
 * Holds a notification id, a foreground service type and the notification to show, and compares,
 * hashes and prints them by all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;

    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        // Ids and service types are compared first; the notification's own equals decides only
        // when both match, and a null notification in this instance throws.
        if (mNotificationId == foregroundInfo.mNotificationId && mForegroundServiceType == foregroundInfo.mForegroundServiceType) {
            return mNotification.equals(foregroundInfo.mNotification);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = mNotificationId;
        // Combines in the order id, type, notification: id 1 and type 2 give (1*31+2)*31 = 1023,
        // plus the notification's hash.
        return mNotification.hashCode() + (((i * 31) + mForegroundServiceType) * 31);
    }

    /**
     * Prints the three fields in a fixed ForegroundInfo{...} form, using the notification's own
     * string form.
     */
    public final String toString() {
        int i = mNotificationId;
        int i2 = mForegroundServiceType;
        Notification notification = this.mNotification;
        StringBuilder sb = new StringBuilder();
        sb.append("ForegroundInfo{mNotificationId=");
        sb.append(i);
        sb.append(", mForegroundServiceType=");
        sb.append(i2);
        sb.append(", mNotification=");
        sb.append(notification);
        sb.append("}");
        return sb.toString();
    }
}
