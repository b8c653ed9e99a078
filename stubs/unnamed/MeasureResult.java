// Stand-in for androidx.compose.ui.layout.MeasureResult.
package unnamed;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** Places the children on the given scope. */
    void placeChildren(Placement placement);
}
