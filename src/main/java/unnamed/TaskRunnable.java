/*
 * Runnable that calls get on its task. Every branch of the switch makes the same call, so run
 * behaves the same whatever value kind holds.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final SocketSupplier task;

    @Override
    public final void run() {
        int i = this.kind;
        SocketSupplier task = this.task;
        switch (i) {
            case 0:
                task.get();
                return;
            case 1:
                task.get();
                return;
            case 2:
                task.get();
                return;
            default:
                task.get();
                return;
        }
    }

    public TaskRunnable(int i, SocketSupplier task) {
        this.kind = i;
        this.task = task;
    }
}
