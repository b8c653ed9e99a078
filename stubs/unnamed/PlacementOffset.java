// Stand-in for IntOffset.plus as placement uses it: two int offsets (x << 32 | y) added lane by lane.
package unnamed;

public final class PlacementOffset {
    public static long maskLaneOffsets(long offset, long correction) {
        return (long) ((int) (offset >> 32) + (int) (correction >> 32)) << 32 | ((int) offset + (int) correction) & 0xFFFFFFFFL;
    }
}
