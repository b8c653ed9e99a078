// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope: the receiver of a pointerInput handler.
package unnamed;

public interface PointerInputScope {
    /** The node's size, packed width << 32 | height. */
    long getSize();
}
