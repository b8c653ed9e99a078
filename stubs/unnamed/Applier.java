// Stand-in for androidx.compose.runtime.Applier: the composer's edits of the node tree.
package unnamed;

public interface Applier {
    /** The node that children go into now. */
    Object getCurrent();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    /** Runs a node setter on the current node. */
    default void apply(Function2 block, Object value) {
        block.invoke(getCurrent(), value);
    }

    /** Called once after each composition or recomposition pass. */
    default void onEndChanges() {
    }
}
