// Stand-in for the instance of androidx.compose.ui.node.ComposeUiNode.Companion (its setters are in NodeSetters).
package unnamed;

public final class Tags {
    public static final Tags instance = new Tags();
}
