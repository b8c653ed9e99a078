// Stand-in for androidx.compose.ui.node.ModifierNodeElement: a modifier element that creates and updates its node.
package unnamed;

public abstract class KeyBase implements Scope {
    public abstract NodeBase create();

    public abstract void update(NodeBase node);
}
