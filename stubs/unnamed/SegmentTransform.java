// Stand-in for androidx.compose.ui.node.ParentDataModifierNode: adds to the parent data the parent layout reads.
package unnamed;

public interface SegmentTransform extends ModifierNode {
    Object transform(Object parentData);
}
