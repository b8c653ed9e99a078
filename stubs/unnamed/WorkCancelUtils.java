// Stand-in for androidx.work.impl.utils.CancelWorkRunnable: cancels the work under a unique name.
package unnamed;

public abstract class WorkCancelUtils {
    /** {@code label} is "CancelWorkByName_" and the unique name; the callback runs after the cancel. */
    public static void cancelUniqueWork(WorkDbHolder specs, String label, WorkTracker tracker, CancelCallback callback) {
        specs.cancelUnique(label.substring(label.indexOf('_') + 1));
        callback.run();
    }
}
