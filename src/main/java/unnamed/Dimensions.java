package unnamed;

/** The app's spacing, provided through DimensionLocals, and the Dp helpers its layouts call. */
public final class Dimensions {
    public static final Dimensions DEFAULT = new Dimensions(16f);
    public static final float dividerHeight = 1f;
    public static final float dividerPadding = 8f;
    public final float gutter;

    public Dimensions(float gutter) {
        this.gutter = gutter;
    }

    /** The largest size the constraints allow, scaled, as a packed float size. */
    public static long constrain(float scale, long constraints) {
        float width = MeasureConstraints.maxWidth(constraints) * scale;
        float height = MeasureConstraints.maxHeight(constraints) * scale;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** Dp equality. */
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Dp.toString. */
    public static String describe(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
