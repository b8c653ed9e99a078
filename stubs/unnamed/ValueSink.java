// Stand-in for kotlinx.coroutines.channels.SendChannel (conflated): offer/trySend keep the latest value until the receiver takes it.
package unnamed;

public class ValueSink {
    private Object pending;
    private boolean hasPending;

    public synchronized boolean trySend(Object value) {
        pending = value;
        hasPending = true;
        notifyAll();
        return true;
    }

    public boolean offer(Object value) {
        return trySend(value);
    }

    /** Takes the value sent last, or null when none is waiting. */
    public synchronized Object poll() {
        Object value = hasPending ? pending : null;
        pending = null;
        hasPending = false;
        return value;
    }
}
