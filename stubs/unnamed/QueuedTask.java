// Stand-in for a task posted to run later on the main thread: process runs its body.
package unnamed;

public final class QueuedTask {
    public final Runnable body;

    public QueuedTask(Runnable body) {
        this.body = body;
    }

    public static void process(QueuedTask task) {
        task.body.run();
    }
}
