// Stand-in for androidx.compose.ui.node.HitTestResult: the nodes hit, outermost first, and how deep the last accepted hit is.
package unnamed;

import java.util.ArrayList;

public final class HitResultList {
    public final ArrayList<NodeBase> nodes = new ArrayList<>();
    public int hitDepth = -1;
}
