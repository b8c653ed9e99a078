// Stand-in for androidx.work.impl.utils.EnqueueRunnable: writes a chain's work into the database as its policy says.
package unnamed;

public abstract class ContinuationTags {
    public static final String TAG = TagFactory.create("EnqueueRunnable");

    /** Returns whether new work was written, so the schedulers must look again. */
    public static boolean enqueue(UniqueWorkRequest chain) {
        WorkDbHolder specs = chain.config.database.handle;
        if (chain.policy == ExistingPolicy.KEEP && specs.hasUnfinished(chain.name)) {
            TagFactory.get().debug(TAG, "Keeping unfinished work named " + chain.name);
            return false;
        }
        for (IdentifiedRequest request : chain.requests) {
            specs.insert(request.workSpec, chain.name);
        }
        return !chain.requests.isEmpty();
    }
}
