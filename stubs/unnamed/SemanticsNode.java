// Stand-in for androidx.compose.ui.semantics.SemanticsNode: a layout node that has semantics, with the properties its semantics nodes set.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNode {
    public final LayoutNode layoutNode;
    public final SemanticsConfiguration unmergedConfig;
    public final int id;

    public SemanticsNode(LayoutNode layoutNode, SemanticsConfiguration config) {
        this.layoutNode = layoutNode;
        this.unmergedConfig = config;
        this.id = layoutNode.semanticsId;
    }

    /** The properties the layout node's semantics nodes set (ToggleableSetting.bind), or null without any. */
    public static SemanticsConfiguration configOf(LayoutNode node) {
        SemanticsConfiguration config = null;
        for (NodeBase n : node.nodes) {
            if (n instanceof ToggleableSetting) {
                if (config == null) config = new SemanticsConfiguration();
                ((ToggleableSetting) n).bind(config);
            }
        }
        return config;
    }

    /** The nearest semantics nodes below this one. */
    public final List getChildren(boolean includeReplaced, boolean includeFake) {
        ArrayList<SemanticsNode> out = new ArrayList<>();
        collect(layoutNode, out);
        return out;
    }

    private static void collect(LayoutNode parent, ArrayList<SemanticsNode> out) {
        for (LayoutNode child : parent.children) {
            SemanticsConfiguration config = configOf(child);
            if (config != null) out.add(new SemanticsNode(child, config));
            else collect(child, out);
        }
    }

    public final NodeWrapper findCoordinator() {
        return layoutNode.outer;
    }

    public final Rect getBoundsInRoot() {
        NodeWrapper c = layoutNode.outer;
        long p = c.positionInRoot();
        return new Rect((int) (p >> 32), (int) p, (int) (p >> 32) + c.width, (int) p + c.height);
    }
}
