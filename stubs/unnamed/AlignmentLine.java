// Stand-in for androidx.compose.ui.layout.AlignmentLine: a named line a layout reports, merged across children by merger.
package unnamed;

public abstract class AlignmentLine {
    /** (existing position, new position) -> the one kept. */
    public final Function2 merger;

    protected AlignmentLine(Function2 merger) {
        this.merger = merger;
    }
}
