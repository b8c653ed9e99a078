// Stand-in for kotlinx.coroutines.channels.ChannelSegment: one segment of a buffered channel's linked list of cells.
package unnamed;

public final class ChannelSegmentNode {
    public final long id;
    public ChannelSegmentNode prev;
    public ChannelSegmentNode next;
    public final Object channel;
    /** Count of pointers to this segment. */
    public int pointers;

    public ChannelSegmentNode(long id, ChannelSegmentNode prev, Object channel, int pointers) {
        this.id = id;
        this.prev = prev;
        this.channel = channel;
        this.pointers = pointers;
    }
}
