// Stand-in for a subscriber of a Compose snapshot read tracker, paired with the channel that read it.
package unnamed;

public final class ChannelEntry {
    public final Object subscriber;
    public final Object channel;

    public ChannelEntry(Object subscriber, Object channel) {
        this.subscriber = subscriber;
        this.channel = channel;
    }
}
