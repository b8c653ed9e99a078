package unnamed;

/** The proof screen's colours. */
public final class Tones {
    public static final long accent = Palette.accent;
    public static final long muted = Palette.inkMuted;
}
