package unnamed;

/** The report panels' colours. */
public final class LayerColors {
    public static final long highlight = Palette.alert;
    public static final long muted = Palette.neutral;
}
