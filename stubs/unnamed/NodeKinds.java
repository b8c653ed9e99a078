// Stand-in for androidx.compose.ui.node.NodeKind helpers: kind masks as NodeBase.kindMask bits.
package unnamed;

public final class NodeKinds {
    private NodeKinds() {
    }

    public static int mask(int kind) {
        return kind;
    }

    /** Layout-aware kinds see their own layer (includeSelfInTraversal). */
    public static boolean includesSelf(int kind) {
        return (kind & 128) != 0;
    }
}
