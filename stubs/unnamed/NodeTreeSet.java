// Stand-in for androidx.compose.ui.node.DepthSortedSet's TreeSet: layout nodes in the order of a comparator.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class NodeTreeSet extends TreeSet<LayoutNode> {
    public NodeTreeSet(Comparator<LayoutNode> comparator) {
        super(comparator);
    }
}
