// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (also used along a Row's main axis).
package unnamed;

public interface VerticalSpacing {
    /** Gap between neighbours in dp. */
    float spacing();

    /** Writes each child's main-axis position, sizes given in order, into outPositions. */
    void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);
}
