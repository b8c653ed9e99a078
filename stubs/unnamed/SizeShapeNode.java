// Stand-in for the node of a SizeShapeElement: a packed size and a shape, with the size its outline was made for.
package unnamed;

public final class SizeShapeNode extends NodeBase {
    public long packedSize;
    public Shape shape;
    /** Size of the last outline (Unspecified until drawn). */
    public long size;
}
