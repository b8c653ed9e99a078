// Stand-in for androidx.compose.ui.graphics.Color: an sRGB colour packed as ARGB << 32 (16 = Unspecified), boxed when stored.
package unnamed;

public final class PackedEquality {
    public static final long Transparent = 0L;
    public static final long Black = 0xFF000000L << 32;
    public static final long Unspecified = 16L;
    public final long value;

    public PackedEquality(long value) {
        this.value = value;
    }

    /** Color(argb): the packed colour of an ARGB value. */
    public static long fromArgb(long argb) {
        return argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** The colour with its alpha replaced. */
    public static long copy(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return fromArgb((long) (a << 24 | toArgb(color) & 0xFFFFFF) & 0xFFFFFFFFL);
    }

    /** The colour fraction of the way from start to stop, channel by channel. */
    public static long lerp(long start, long stop, float fraction) {
        int a = toArgb(start);
        int b = toArgb(stop);
        int argb = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = a >>> shift & 255;
            argb |= Math.round(from + ((b >>> shift & 255) - from) * fraction) << shift;
        }
        return fromArgb(argb & 0xFFFFFFFFL);
    }

    /** Color.compositeOver: the colour fg over bg, alpha-blended. */
    public static long compositeOver(long fg, long bg) {
        int f = toArgb(fg), b = toArgb(bg);
        float fa = (f >>> 24) / 255f, ba = (b >>> 24) / 255f;
        float a = fa + ba * (1f - fa);
        int argb = Math.round(a * 255) << 24;
        for (int shift = 0; shift < 24; shift += 8) {
            float c = a == 0f ? 0f : ((f >>> shift & 255) * fa + (b >>> shift & 255) * ba * (1f - fa)) / a;
            argb |= Math.round(c) << shift;
        }
        return fromArgb(argb & 0xFFFFFFFFL);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        int argb = toArgb(color);
        return "Color(" + (argb >> 16 & 255) / 255f + ", " + (argb >> 8 & 255) / 255f + ", " + (argb & 255) / 255f + ", " + (argb >>> 24) / 255f + ", sRGB IEC61966-2.1)";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedEquality && ((PackedEquality) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
