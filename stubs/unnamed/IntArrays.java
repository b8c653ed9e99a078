// Stand-in for androidx.collection's EmptyIntArray.
package unnamed;

public class IntArrays {
    public static final int[] EMPTY = new int[0];
}
