// Stand-in for the block run after work is cancelled by name: the manager schedules what is still enqueued.
package unnamed;

public final class CancelCallback implements Runnable {
    public final WorkManagerInstance manager;
    public final int kind;

    public CancelCallback(WorkManagerInstance manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.schedulePending();
    }
}
