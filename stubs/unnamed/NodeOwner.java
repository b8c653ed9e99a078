// Stand-in for the holder a PlacementNode registers with: the node and whether it is attached.
package unnamed;

public final class NodeOwner {
    public PlacementNode node;
    public AttachState attachState = AttachState.Detached;
}
