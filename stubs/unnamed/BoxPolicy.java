// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: children stacked, each placed by the alignment.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BoxPolicy implements IntrinsicMeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List list, long c) {
        int minW = MeasureConstraints.minWidth(c), minH = MeasureConstraints.minHeight(c);
        int maxW = MeasureConstraints.maxWidth(c), maxH = MeasureConstraints.maxHeight(c);
        long childConstraints = propagateMinConstraints ? c : MeasureConstraints.pack(0, maxW, 0, maxH);
        PlaceableItem[] placeables = new PlaceableItem[list.size()];
        Alignment[] aligns = new Alignment[placeables.length];
        int w = minW, h = minH;
        for (int i = 0; i < placeables.length; i++) {
            Object data = ((ValueLookup) list.get(i)).currentValue();
            BoxChildData.Node child = data instanceof BoxChildData.Node ? (BoxChildData.Node) data : null;
            aligns[i] = child != null ? child.alignment : alignment;
            if (child != null && child.matchParentSize) continue;
            PlaceableItem p = ((ValueLookup) list.get(i)).sampleAt(childConstraints);
            placeables[i] = p;
            w = Math.max(w, p.width);
            h = Math.max(h, p.height);
        }
        int width = Math.min(w, maxW), height = Math.min(h, maxH);
        for (int i = 0; i < placeables.length; i++) {
            if (placeables[i] == null) placeables[i] = ((ValueLookup) list.get(i)).sampleAt(MeasureConstraints.pack(width, width, height, height));
        }
        return scope.layout(width, height, Collections.emptyMap(), placement -> {
            long space = (long) width << 32 | height & 0xFFFFFFFFL;
            for (int i = 0; i < placeables.length; i++) {
                PlaceableItem p = placeables[i];
                long size = (long) p.width << 32 | p.height & 0xFFFFFFFFL;
                p.placeDelegatePos(aligns[i].align(size, space, scope.getLayoutDirection()), 0f, null);
            }
            return Unit.INSTANCE;
        });
    }

    public boolean equals(Object o) {
        return o instanceof BoxPolicy && ((BoxPolicy) o).alignment.equals(alignment) && ((BoxPolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
