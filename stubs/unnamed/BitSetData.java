// Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet: an immutable set of snapshot ids.
package unnamed;

import java.util.BitSet;

public final class BitSetData {
    public static final BitSetData EMPTY = new BitSetData(new BitSet());
    private final BitSet ids;

    private BitSetData(BitSet ids) {
        this.ids = ids;
    }

    /** This set with id added. */
    public BitSetData or(long id) {
        BitSet next = (BitSet) ids.clone();
        next.set((int) id);
        return new BitSetData(next);
    }

    public boolean get(long id) {
        return ids.get((int) id);
    }
}
