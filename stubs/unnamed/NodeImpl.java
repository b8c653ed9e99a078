// Stand-in for the node of a NodeElement: its config and whether it is enabled.
package unnamed;

public final class NodeImpl extends NodeBase {
    public Config config;
    public boolean enabled;
}
