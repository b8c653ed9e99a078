// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and setters the composer applies.
package unnamed;

public class NodeSetters {
    public static final NodeConstructor constructor = new NodeConstructor();
    public static final NodeSetter setMeasurePolicy = new NodeSetter(0);
    public static final NodeSetter setLocalMap = new NodeSetter(1);
    public static final NodeSetter setModifier = new NodeSetter(2);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(3);
    public static final NodeSetter applyKeyHash = setCompositeKeyHash;
    public static final NodeSetter setDensity = new NodeSetter(4);
    public static final NodeSetter setLayoutDirection = new NodeSetter(5);
    public static final NodeSetter setViewConfiguration = new NodeSetter(6);
    public static final NodeSetter onAttach = setViewConfiguration;
}
