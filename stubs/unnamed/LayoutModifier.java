// Stand-in for androidx.compose.ui.node.LayoutModifierNode: a node that measures and places what it wraps.
package unnamed;

public interface LayoutModifier extends ModifierNode {
    MeasureResult measure(MeasureScope scope, ValueLookup measurable, long constraints);

    /**
     * Unlike Compose, whose defaults work intrinsics out by running this node's own measure, these
     * defaults pass each request straight to the wrapped measurable.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, ValueLookup measurable, int height) {
        return measurable.mapFirst(height);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, ValueLookup measurable, int height) {
        return measurable.mapSecond(height);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, ValueLookup measurable, int width) {
        return measurable.mapThird(width);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, ValueLookup measurable, int width) {
        return measurable.indexOf(width);
    }

    default int minWidth(IntrinsicMeasureScope scope, ValueLookup measurable, int height) {
        return minIntrinsicWidth(scope, measurable, height);
    }

    default int maxWidth(IntrinsicMeasureScope scope, ValueLookup measurable, int height) {
        return maxIntrinsicWidth(scope, measurable, height);
    }

    default int minHeight(IntrinsicMeasureScope scope, ValueLookup measurable, int width) {
        return minIntrinsicHeight(scope, measurable, width);
    }

    default int maxHeight(IntrinsicMeasureScope scope, ValueLookup measurable, int width) {
        return maxIntrinsicHeight(scope, measurable, width);
    }
}
