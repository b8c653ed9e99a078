// Stand-in for ComponentActivity's start-up task: reports the activity fully drawn.
package unnamed;

import android.app.Activity;

public abstract class ActivityTasks {
    public static void runStartupTask(Activity activity) {
        activity.reportFullyDrawn();
    }
}
