// Stand-in for a pointer position sample of a drag: its time and packed Offset.
package unnamed;

public final class CacheEntry {
    public final long timestamp;
    public final long packed;

    public CacheEntry(long timestamp, long packed) {
        this.timestamp = timestamp;
        this.packed = packed;
    }

    /** This position plus other's, at other's time. */
    public CacheEntry merge(CacheEntry other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) + Float.intBitsToFloat((int) (other.packed >> 32));
        float y = Float.intBitsToFloat((int) packed) + Float.intBitsToFloat((int) other.packed);
        return new CacheEntry(other.timestamp, FileUtils.packFloatPair(x, y));
    }
}
