// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy: children side by side, aligned vertically.
package unnamed;

import java.util.List;

public final class RowPolicy implements RowColumnPolicy {
    public final VerticalSpacing arrangement;
    public final VerticalAlignment alignment;

    public RowPolicy(VerticalSpacing arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List list, long c) {
        return RowColumnPolicy.measureChildren(this, MeasureConstraints.minWidth(c), MeasureConstraints.minHeight(c), MeasureConstraints.maxWidth(c), MeasureConstraints.maxHeight(c),
                scope.roundToPx(arrangement.spacing()), scope, list, new PlaceableItem[list.size()], 0, list.size(), null, 0);
    }

    @Override
    public int mainAxisSize(PlaceableItem child) {
        return child.width;
    }

    @Override
    public int crossAxisSize(PlaceableItem child) {
        return child.height;
    }

    @Override
    public long createConstraints(int mainMin, int mainMax, int crossMax, boolean fitting) {
        return MeasureConstraints.pack(mainMin, mainMax, 0, crossMax);
    }

    @Override
    public void arrangeMainAxis(int totalSize, int[] sizes, int[] positions, MeasureScope scope) {
        arrangement.arrange(scope, totalSize, sizes, positions);
    }

    @Override
    public MeasureResult placeHelper(PlaceableItem[] children, MeasureScope scope, int[] positions, int mainSize, int crossSize, int[] crossPositions, int startIndex, int endIndex, int offset) {
        return scope.layout(mainSize, crossSize, java.util.Collections.emptyMap(), new PlaceAction(children, this, crossSize, scope, positions));
    }

    public boolean equals(Object o) {
        return o instanceof RowPolicy && ((RowPolicy) o).arrangement.equals(arrangement) && ((RowPolicy) o).alignment.equals(alignment);
    }

    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }
}
