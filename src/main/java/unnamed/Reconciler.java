package unnamed;

/** Run when the desk changes: the old desk's pending settings writes reach the disk before the new desk's are queued. */
public final class Reconciler implements Runnable {
    public static final Reconciler INSTANCE = new Reconciler();

    @Override
    public void run() {
        Telemetry.INSTANCE.flush();
    }
}
