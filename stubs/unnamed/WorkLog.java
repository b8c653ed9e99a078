// Stand-in for WorkerWrapper's log tag.
package unnamed;

public abstract class WorkLog {
    public static final String TAG = TagFactory.create("WorkerWrapper");
}
