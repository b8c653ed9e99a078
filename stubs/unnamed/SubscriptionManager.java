// Stand-in for a Compose snapshot read tracker: records the states read while a channel's block runs.
package unnamed;

public abstract class SubscriptionManager {
    public boolean started;
    /** The channel whose block is running, or null. */
    public Object activeChannel;

    /** Reads are recorded for channel between begin(channel) and end(). */
    public Dispatcher readObserverFor(Object channel) {
        return state -> {
            if (started && activeChannel == channel) record(state, channel);
            return null;
        };
    }

    public abstract void record(Object subscriber, Object channel);

    public void begin(Object channel) {
        activeChannel = channel;
    }

    public void end() {
        activeChannel = null;
    }

    public void start() {
        started = true;
    }

    /** Stops recording; what was recorded is dropped. */
    public abstract void release();
}
