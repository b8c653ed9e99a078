package unnamed;

/** A small muted caption line. */
public final class Captions {
    /**
     * Bit 2 of defaults means no modifier was given, so null is passed instead; changed is not
     * used.
     */
    public static void caption(String text, Scope modifier, Scope2 composer, int changed, int defaults) {
        ScreenParts.text(text, (defaults & 2) != 0 ? null : modifier, Palette.inkMuted, TextStyleDefaults.caption, composer);
    }
}
