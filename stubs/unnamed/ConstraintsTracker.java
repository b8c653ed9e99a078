// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker: holds the trackers that decide constraints.
package unnamed;

public final class ConstraintsTracker {
    public final WorkTracker handle;

    public ConstraintsTracker(WorkTracker handle) {
        this.handle = handle;
    }
}
