// Stand-in for androidx.compose.foundation.layout.Arrangement.Top / Start: children packed from the start.
package unnamed;

public final class Arrangements {
    public static final VerticalSpacing top = new SpacedArrangement(0f, null);
    /** Arrangement.Center: the group centred in the space. */
    public static final VerticalSpacing center = new SpacedArrangement(0f, new SpacingAlignment(1));
}
