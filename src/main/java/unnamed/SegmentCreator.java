/*
 * Function-reference object for ChannelSegments.createSegment. Invoking it with an id and a
 * previous segment node builds the next node on the same channel.
 */
package unnamed;

import java.util.Objects;

public final class SegmentCreator extends FunctionReferenceBase implements Function2 {
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public SegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object id, Object obj) {
        long longValue = ((Number) id).longValue();
        ChannelSegmentNode previous = (ChannelSegmentNode) obj;
        ChannelSegmentNode sentinel = ChannelSegments.SENTINEL;
        // Throws NullPointerException if the previous node has no channel; the last argument
        // starts the new node at 0.
        return new ChannelSegmentNode(longValue, previous, Objects.requireNonNull(previous.channel), 0);
    }
}
