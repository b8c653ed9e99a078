// Stand-in for the node of a PlacementNodeElement: its owner, anchor, placement and spec.
package unnamed;

public final class PlacementNode extends NodeBase {
    public NodeOwner owner;
    public AnchorType anchor;
    public PlacementType placement;
    public NodeSpec spec;

    public PlacementNode(NodeOwner owner, AnchorType anchor, PlacementType placement, NodeSpec spec) {
        this.owner = owner;
        this.anchor = anchor;
        this.placement = placement;
        this.spec = spec;
        owner.node = this;
    }

    @Override
    public void onAttach() {
        owner.attachState = AttachState.Attached;
    }

    @Override
    public void onDetach() {
        owner.attachState = AttachState.Detached;
    }
}
