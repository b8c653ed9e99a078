// Stand-in for kotlin.collections' list helpers (CollectionUtils' members by this name) and kotlinx.collections.immutable's indexSegment.
package unnamed;

public final class ListUtils extends CollectionUtils {
    public static int indexAt(int index, int shift) {
        return (index >> shift) & 31;
    }
}
