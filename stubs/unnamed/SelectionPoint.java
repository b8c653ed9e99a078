// Stand-in for androidx.compose.foundation.text.selection.Selection.AnchorInfo: one end of a selection.
package unnamed;

public final class SelectionPoint {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public SelectionPoint(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    public boolean equals(Object o) {
        if (!(o instanceof SelectionPoint)) return false;
        SelectionPoint p = (SelectionPoint) o;
        return p.direction == direction && p.offset == offset && p.selectableId == selectableId;
    }

    public int hashCode() {
        return (direction.hashCode() * 31 + offset) * 31 + Long.hashCode(selectableId);
    }
}
