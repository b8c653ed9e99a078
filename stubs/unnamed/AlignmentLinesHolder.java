// Stand-in for androidx.compose.ui.node.LookaheadDelegate's cached alignment lines.
package unnamed;

public abstract class AlignmentLinesHolder extends LayoutBase {
    public final AlignmentLineMap alignmentLines = new AlignmentLineMap();
}
