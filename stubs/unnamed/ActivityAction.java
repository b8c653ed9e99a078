// Stand-in for ComponentActivity's back fallback (kind 4): the activity's own back handling.
package unnamed;

import android.app.Activity;

public final class ActivityAction implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}
