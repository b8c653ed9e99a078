// Stand-in for androidx.compose.ui.layout.DefaultIntrinsicMeasurable: a child measured only for its min or max intrinsic width or height.
package unnamed;

public final class IntrinsicRequest implements ValueLookup {
    public final ValueLookup measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicDimension dimension;

    public IntrinsicRequest(ValueLookup measurable, IntrinsicMinMax minMax, IntrinsicDimension dimension, int unused) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.dimension = dimension;
    }

    /** A placeable the size of the asked intrinsic along the dimension, the constraint's maximum across it. */
    @Override
    public PlaceableItem sampleAt(long constraints) {
        boolean width = dimension == IntrinsicDimension.Width, max = minMax == IntrinsicMinMax.Max;
        int w, h;
        if (width) {
            h = MeasureConstraints.maxHeight(constraints);
            w = max ? mapSecond(h) : mapFirst(h);
        } else {
            w = MeasureConstraints.maxWidth(constraints);
            h = max ? indexOf(w) : mapThird(w);
        }
        PlaceableItem placeable = new PlaceableItem() {
            @Override
            public void placeDelegatePos(long position, float zIndex, Dispatcher layerBlock) {
            }
        };
        placeable.measurementConstraints = constraints;
        placeable.setMeasuredSize((long) w << 32 | h & 0xFFFFFFFFL);
        return placeable;
    }

    public int mapFirst(int height) {
        return measurable.mapFirst(height);
    }

    public int mapSecond(int height) {
        return measurable.mapSecond(height);
    }

    public int mapThird(int width) {
        return measurable.mapThird(width);
    }

    public int indexOf(int width) {
        return measurable.indexOf(width);
    }

    public Object currentValue() {
        return measurable.currentValue();
    }
}
