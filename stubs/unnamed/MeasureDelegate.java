// Stand-in for androidx.compose.ui.node.LookaheadDelegate: measures a layer on behalf of its owner coordinator.
package unnamed;

public abstract class MeasureDelegate extends NodeWrapper {
    public MeasureDelegate(LayoutModifierHost owner) {
        super(((NodeWrapper) owner).layoutNode, null);
    }

    public final void recordConstraints(long constraints) {
        measurementConstraints = constraints;
    }

    public final void applyMeasureResult(MeasureResult result) {
        setMeasuredResult(result);
        for (Object line : result.getAlignmentLines().keySet()) alignmentLines.put((AlignmentLine) line, (Integer) result.getAlignmentLines().get(line));
    }

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract PlaceableItem measure(long constraints);

    public abstract int alignmentLine(AlignmentLine line);
}
