// Stand-in for androidx.compose.ui.node.PointerInputModifierNode: a modifier node given the pointer events over its layout.
package unnamed;

public interface PointerInputNode extends ModifierNode {
    /**
     * Called three times per event: pass 0 (Initial) from the outermost node in, pass 1 (Main) from the
     * innermost out, pass 2 (Final) from the outermost in. bounds is the node's size, packed width << 32 | height.
     */
    void onPointerEvent(PointerEventSnapshot event, int pass, long bounds);

    void onCancelPointerInput();

    default boolean sharePointerInput() {
        return false;
    }

    default boolean interceptOutOfBounds() {
        return false;
    }
}
