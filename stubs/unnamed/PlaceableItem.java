// Stand-in for androidx.compose.ui.layout.Placeable: a measured child that its parent places.
package unnamed;

public abstract class PlaceableItem {
    /** Size within the constraints it was measured with. */
    public int width;
    public int height;
    /** Measured size packed width << 32 | height. */
    public long measuredSize;
    public long measurementConstraints;
    /** Correction added to each position it is placed at (none here). */
    public long positionCorrection;
    /** Position state of a placeable that scrolls within its extent. */
    public final PositionState state = new PositionState();

    public final void setMeasuredSize(long size) {
        measuredSize = size;
        width = MeasureConstraints.constrainWidth((int) (size >> 32), measurementConstraints);
        height = MeasureConstraints.constrainHeight((int) size, measurementConstraints);
    }

    public int get(AlignmentLine line) {
        return Integer.MIN_VALUE;
    }

    /** Places at the packed offset (x << 32 | y) in the parent. */
    public abstract void placeDelegatePos(long position, float zIndex, Dispatcher layerBlock);
}
