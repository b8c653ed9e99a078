/*
 * Describes a placement node by its owner, anchor, placement and spec, and either creates a new
 * node or points an existing one at new values. Equality compares all four fields by identity.
 * update rewires the owner's back-reference so that only the current owner points at the node.
 */
package unnamed;

final class PlacementNodeElement extends KeyBase {
    public final NodeOwner owner;
    public final AnchorType anchor;
    public final PlacementType placement;
    public final NodeSpec spec;

    public PlacementNodeElement(NodeOwner owner, AnchorType anchor, PlacementType placement, NodeSpec spec) {
        this.owner = owner;
        this.anchor = anchor;
        this.placement = placement;
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlacementNodeElement)) {
            return false;
        }
        PlacementNodeElement placementNodeElement = (PlacementNodeElement) other;
        return this.owner == placementNodeElement.owner && this.anchor == placementNodeElement.anchor && this.placement == placementNodeElement.placement && this.spec == placementNodeElement.spec;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields' hashes with the usual multiplier of 31.
        int result = this.owner.hashCode();
        int i = ((result * 31) + this.anchor.hashCode()) * 31;
        return ((i + this.placement.hashCode()) * 31) + this.spec.hashCode();
    }

    @Override
    public final NodeBase create() {
        return new PlacementNode(this.owner, this.anchor, this.placement, this.spec);
    }

    @Override
    public final void update(NodeBase node) {
        PlacementNode placementNode = (PlacementNode) node;
        // Clears the old owner's link first; when the owner has not changed, the link is simply
        // set again below.
        placementNode.owner.node = null;
        NodeOwner owner = this.owner;
        placementNode.owner = owner;
        owner.node = placementNode;
        // The new owner's attach state mirrors whether the node is attached right now.
        owner.attachState = placementNode.attached ? AttachState.Attached : AttachState.Detached;
        placementNode.anchor = this.anchor;
        placementNode.placement = this.placement;
        placementNode.spec = this.spec;
    }
}
