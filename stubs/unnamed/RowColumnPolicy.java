// Stand-in for androidx.compose.foundation.layout.RowColumnMeasurePolicy: main/cross-axis measuring shared by Row and Column.
package unnamed;

import java.util.List;

public interface RowColumnPolicy extends IntrinsicMeasurePolicy {
    int mainAxisSize(PlaceableItem child);

    int crossAxisSize(PlaceableItem child);

    /** Child constraints: main axis from mainMin to mainMax, cross axis up to crossMax. */
    long createConstraints(int mainMin, int mainMax, int crossMax, boolean fitting);

    void arrangeMainAxis(int totalSize, int[] sizes, int[] positions, MeasureScope scope);

    MeasureResult placeHelper(PlaceableItem[] children, MeasureScope scope, int[] positions, int mainSize, int crossSize, int[] crossPositions, int startIndex, int endIndex, int offset);

    /**
     * Measures children start..end: unweighted ones first with what the main axis has left, then
     * weighted ones sharing the rest by weight; arranges them and lays out the result.
     */
    static MeasureResult measureChildren(RowColumnPolicy policy, int mainMin, int crossMin, int mainMax, int crossMax, int spacing, MeasureScope scope, List measurables, PlaceableItem[] placeables, int start, int end, int[] crossPositions, int offset) {
        int count = end - start;
        int gaps = count > 0 ? spacing * (count - 1) : 0;
        float totalWeight = 0f;
        int fixed = 0, cross = 0;
        for (int i = start; i < end; i++) {
            float weight = LayoutData.weightOf(LayoutData.parentDataOf(measurables.get(i)));
            if (weight > 0f) {
                totalWeight += weight;
                continue;
            }
            int left = mainMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(mainMax - fixed - gaps, 0);
            PlaceableItem p = ((ValueLookup) measurables.get(i)).sampleAt(policy.createConstraints(0, left, crossMax, false));
            placeables[i - start] = p;
            fixed += policy.mainAxisSize(p);
            cross = Math.max(cross, policy.crossAxisSize(p));
        }
        int weighted = 0;
        if (totalWeight > 0f) {
            int target = mainMax != Integer.MAX_VALUE ? mainMax : mainMin;
            float unit = Math.max(target - fixed - gaps, 0) / totalWeight;
            for (int i = start; i < end; i++) {
                if (placeables[i - start] != null) continue;
                Object data = LayoutData.parentDataOf(measurables.get(i));
                // Each weighted child gets its own rounded share here, so the shares can add up to
                // a pixel or two more or less than the space left; Compose instead spreads the
                // leftover pixels from rounding over the weighted children one at a time.
                int size = Math.round(unit * LayoutData.weightOf(data));
                PlaceableItem p = ((ValueLookup) measurables.get(i)).sampleAt(policy.createConstraints(LayoutData.fillOf(data) ? size : 0, size, crossMax, true));
                placeables[i - start] = p;
                weighted += policy.mainAxisSize(p);
                cross = Math.max(cross, policy.crossAxisSize(p));
            }
        }
        int mainSize = Math.max(fixed + weighted + gaps, mainMin);
        if (totalWeight > 0f && mainMax != Integer.MAX_VALUE) mainSize = mainMax;
        int crossSize = Math.max(cross, crossMin);
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) sizes[i] = policy.mainAxisSize(placeables[i]);
        int[] positions = new int[count];
        policy.arrangeMainAxis(mainSize, sizes, positions, scope);
        return policy.placeHelper(placeables, scope, positions, mainSize, crossSize, crossPositions, start, end, offset);
    }
}
