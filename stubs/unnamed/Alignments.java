// Stand-in for androidx.compose.ui.Alignment.Companion: the alignments the screens use.
package unnamed;

public final class Alignments {
    public static final VerticalAlignment top = new VerticalAlignment(-1f);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0f);
    public static final Alignment CENTER = new Alignment(0f, 0f);
}
