// Stand-in for androidx.compose.ui.layout.Measured's alignment-line query.
package unnamed;

public interface MeasuredNode {
    int alignmentValue(AlignmentLine line);
}
