// Stand-in for a top-level suspend function whose frame is SuspendingTask: re-entered, it completes with the value its frame was resumed with.
package unnamed;

public final class TaskRunner {
    public static Object execute(Object task, boolean started, Object owner, Continuation frame) {
        return frame instanceof SuspendingTask ? ((SuspendingTask) frame).result : Unit.INSTANCE;
    }
}
