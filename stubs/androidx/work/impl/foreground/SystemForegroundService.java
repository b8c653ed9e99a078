// Stand-in for androidx.work.impl.foreground.SystemForegroundService: shows the notification of work in the foreground.
package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            int id = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
            Notification notification = intent.getParcelableExtra("KEY_NOTIFICATION", Notification.class);
            if (notification != null) {
                if ("ACTION_START_FOREGROUND".equals(intent.getAction())) {
                    startForeground(id, notification, intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0));
                } else {
                    getSystemService(NotificationManager.class).notify(id, notification);
                }
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
