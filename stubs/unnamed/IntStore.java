// Stand-in for androidx.collection.IntList over a given array: the ints it was made with.
package unnamed;

public final class IntStore {
    public final int[] content;

    private IntStore(int[] content) {
        this.content = content;
    }

    public static IntStore of(int[] content) {
        return new IntStore(content);
    }
}
