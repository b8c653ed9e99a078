// Stand-in for androidx.compose.ui.layout.FirstBaseline and LastBaseline.
package unnamed;

public final class Baselines {
    public static final HorizontalAlignmentLine FIRST = new HorizontalAlignmentLine((a, b) -> Math.min((Integer) a, (Integer) b));
}
