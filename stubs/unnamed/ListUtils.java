// Stand-in for kotlinx.collections.immutable's indexSegment: the trie slot of an index at a level.
package unnamed;

public final class ListUtils {
    public static int indexAt(int index, int shift) {
        return (index >> shift) & 31;
    }
}
