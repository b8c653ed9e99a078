/*
 * Named colours for the history chart, each taken from Palette except the low-severity yellow.
 */
package unnamed;

/** The history chart's colours. */
public final class ChartPalette {
    public static final long gridLine = Palette.DIVIDER;
    public static final long muted = Palette.SURFACE;
    public static final long neutral = Palette.neutral;
    public static final long primaryAxis = Palette.accent;
    public static final long highlightedIcon = Palette.dialogBackground;
    public static final long severityNone = Palette.good;
    /**
     * Packs the ARGB value into the upper 32 bits, the same packing CheckRepository.argbColor
     * uses.
     */
    public static final long severityLow = 0xFFF2C94CL << 32;
    public static final long severityMid = Palette.warning;
    public static final long severityHigh = Palette.alert;
}
