// Stand-in for kotlinx.coroutines.channels.BufferedChannelKt: the sentinel segment and createSegment.
package unnamed;

public final class ChannelSegments {
    public static final ChannelSegmentNode SENTINEL = new ChannelSegmentNode(-1L, null, null, 3);

    /** The segment after prev, with id id. */
    public static ChannelSegmentNode createSegment(long id, ChannelSegmentNode prev) {
        ChannelSegmentNode segment = new ChannelSegmentNode(id, prev, prev.channel, 0);
        prev.next = segment;
        return segment;
    }
}
