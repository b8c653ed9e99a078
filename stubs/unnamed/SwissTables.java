// Stand-in for androidx.collection.ScatterMapKt: the capacity rules and empty control group of scatter tables.
package unnamed;

public final class SwissTables {
    /** One group of empty control bytes ending in the sentinel, shared by all empty tables. */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private SwissTables() {
    }

    /** The next power of two minus one at or above capacity. */
    public static int normalizeCapacity(int capacity) {
        return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }

    /** How many entries a table of this capacity holds before it grows (7/8 load). */
    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity needed to hold this many entries. */
    public static int unloadedCapacity(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }

    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }
}
