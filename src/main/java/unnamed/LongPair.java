/*
 * Value pair of two longs. first is compared through PackedOffset.equal and second with ==.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        return PackedOffset.equal(this.first, longPair.first) && this.second == longPair.second;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(first) + hash(second); for example, (5, 2) gives 5 * 31 + 2 = 157.
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}
