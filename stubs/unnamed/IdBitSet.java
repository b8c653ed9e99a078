// Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet: ids as two 64-bit words above offset, plus extra ids below.
package unnamed;

public final class IdBitSet {
    public long lowerBits;
    public long upperBits;
    public long offset;
    public long[] extraIds;
}
