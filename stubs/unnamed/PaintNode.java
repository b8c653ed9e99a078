// Stand-in for androidx.compose.ui.node.DrawModifierNode: draws around its content (scope.drawContent()).
package unnamed;

public interface PaintNode extends ModifierNode {
    /** Whether getMatrix is the identity; draw nodes here don't transform. */
    boolean isIdentity = true;

    void draw(ContentDrawingScope scope);

    /** The 4x4 column-major transform of the layer the node draws in. */
    default float[] getMatrix() {
        return new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    }
}
