/*
 * Derives all four intrinsic sizes from the single measure method. Each child is wrapped in an
 * IntrinsicRequest tagged Min or Max and Width or Height. measure then runs with an
 * IntrinsicScopeAdapter that carries the caller's layout direction, and the result's height or
 * width is returned. Implementers only write measure; the intrinsic queries reuse it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    MeasureResult measure(MeasureScope measureScope, List list, long j);

    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        List arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; ++i2) {
            // The children are not measured directly; each one is wrapped in order, so the list
            // passed to measure has the same size and order as the input.
            arrayList.add(new IntrinsicRequest((ValueLookup) list.get(i2), IntrinsicMinMax.Max, IntrinsicDimension.Height, 0));
        }
        // For height queries the given width goes in as the second argument of
        // MeasureConstraints.create, with 13 as the last argument.
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, MeasureConstraints.create(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        List arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; ++i2) {
            arrayList.add(new IntrinsicRequest((ValueLookup) list.get(i2), IntrinsicMinMax.Max, IntrinsicDimension.Width, 0));
        }
        // For width queries the given height goes in as the fourth argument, with 7 as the last
        // argument, and only the result's width is read.
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, MeasureConstraints.create(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        List arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; ++i2) {
            arrayList.add(new IntrinsicRequest((ValueLookup) list.get(i2), IntrinsicMinMax.Min, IntrinsicDimension.Height, 0));
        }
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, MeasureConstraints.create(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        List arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; ++i2) {
            arrayList.add(new IntrinsicRequest((ValueLookup) list.get(i2), IntrinsicMinMax.Min, IntrinsicDimension.Width, 0));
        }
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, MeasureConstraints.create(0, 0, 0, i, 7)).getWidth();
    }
}
