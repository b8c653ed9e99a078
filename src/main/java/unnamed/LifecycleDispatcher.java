/*
 * Static helpers that hook an Activity into lifecycle reporting. One adds an observer to an
 * activity that exposes a lifecycle. The other registers activity callbacks and adds a tagged
 * report fragment once.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleDispatcher {
    public static void addLifecycleCallback(Activity activity, LifecycleCallback callback) {
        Lifecycle lifecycle;
        // Does nothing when the activity is not a LifecycleSource or its lifecycle is null.
        if ((activity instanceof LifecycleSource) && (lifecycle = ((LifecycleSource) activity).getLifecycle()) != null) {
            lifecycle.addObserver(callback);
        }
    }

    public static void attachReportFragment(Activity activity) {
        ReportFragment.Callbacks.Companion.getClass();
        activity.registerActivityLifecycleCallbacks(new ReportFragment.Callbacks());
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps the fragment from being added twice, and executePendingTransactions
        // makes the commit take effect now rather than later.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
