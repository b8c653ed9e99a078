// Stand-in for the many-channel form of a Compose snapshot read tracker: each subscriber paired with its channel.
package unnamed;

import java.util.ArrayList;

public final class MultiChannelManager extends SubscriptionManager {
    public final ArrayList<ChannelEntry> entries = new ArrayList<>();

    @Override
    public void record(Object state, Object channel) {
        entries.add(new ChannelEntry(state, channel));
    }

    @Override
    public void release() {
        started = false;
        entries.clear();
    }
}
