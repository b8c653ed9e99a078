// Stand-in for androidx.compose.ui.node.TraversableNode: a node found by its traverse key, with a value handed over in traversals.
package unnamed;

public class TraversalNode extends NodeBase {
    public Object value;
    public Object result;
}
