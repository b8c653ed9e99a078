// Stand-in for the row/column layout node of a ColumnLayoutElement: alignment, arrangement and orientation.
package unnamed;

public final class ColumnNode extends NodeBase {
    public Alignment alignment;
    public Function2 arrangement;
    public Orientation orientation;
}
