// Stand-in for androidx.collection's EmptyIntArray under the name EmptyInts: IntArrays's members, reached through this name.
package unnamed;

public abstract class EmptyInts extends IntArrays {
    private EmptyInts() {
    }
}
