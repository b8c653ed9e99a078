// Stand-in for RowColumnParentData as an alignment modifier leaves it: the child's own cross-axis alignment.
package unnamed;

public final class SegmentResult {
    public CrossAxisHorizontal mapper;
}
