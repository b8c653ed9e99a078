// Stand-in for androidx.compose.ui.layout.MeasureScope: density, direction and layout(width, height, lines, place).
package unnamed;

import java.util.Map;

public interface MeasureScope extends IntrinsicMeasureScope {
    /** A result of the given size whose placeChildren runs placementBlock on a Placement scope. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Dispatcher placementBlock) {
        MeasureScope scope = this;
        return new MeasureResult() {
            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public Map getAlignmentLines() {
                return alignmentLines;
            }

            public void placeChildren(Placement placement) {
                placementBlock.invoke(placement);
            }
        };
    }
}
