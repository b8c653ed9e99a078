// Stand-in for androidx.compose.ui.node.DepthSortedSetKt.DepthComparator: shallower nodes first.
package unnamed;

import java.util.Comparator;

public final class NodeComparators {
    /** By depth in the tree, then by node id so distinct nodes never compare equal. */
    public static final Comparator<LayoutNode> depthOrder = (a, b) -> {
        int order = Integer.compare(depth(a), depth(b));
        return order != 0 ? order : Integer.compare(a.semanticsId, b.semanticsId);
    };

    private NodeComparators() {
    }

    private static int depth(LayoutNode node) {
        int depth = 0;
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) depth++;
        return depth;
    }
}
