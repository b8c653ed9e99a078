// Stand-in for the align modifier's node: the alignment it applies to its content.
package unnamed;

public final class AlignmentNode extends NodeBase {
    public Dispatcher alignment;
    public long flags;
}
