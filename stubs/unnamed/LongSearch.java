// Stand-in for androidx.collection.internal.ContainerHelpers.binarySearch over the first size sorted keys.
package unnamed;

import java.util.Arrays;

public final class LongSearch {
    private LongSearch() {
    }

    /** The key's index, or the bitwise complement of where it would go. */
    public static int binarySearch(long[] keys, int size, long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }
}
