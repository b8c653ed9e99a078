// Stand-in for androidx.compose.ui.layout.HorizontalAlignmentLine: a line at a y position (such as a text baseline).
package unnamed;

public final class HorizontalAlignmentLine extends AlignmentLine {
    public HorizontalAlignmentLine(Function2 merger) {
        super(merger);
    }
}
