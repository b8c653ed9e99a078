// Stand-in for the one-channel form of a Compose snapshot read tracker: one subscriber, or a set of them.
package unnamed;

public final class SingleChannelManager extends SubscriptionManager {
    public Object channel;
    public Object subscriber;
    public HashTable subscribers;

    public SingleChannelManager(Object channel) {
        this.channel = channel;
        started = true;
    }

    @Override
    public void record(Object state, Object channel) {
        if (subscribers != null) {
            subscribers.add(state);
        } else if (subscriber == null || subscriber.equals(state)) {
            subscriber = state;
        } else {
            subscribers = new HashTable();
            subscribers.add(subscriber);
            subscribers.add(state);
        }
    }

    @Override
    public void release() {
        started = false;
        subscriber = null;
        subscribers = null;
    }
}
