// Stand-in for the colour helpers of material-color-utilities (ColorUtils) and Color equality.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    /** D65 white in XYZ, Y = 100. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] rgbToXyz = {
        {0.41233895f, 0.35762064f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.95034478f},
    };

    /** Two packed colours are the same colour. */
    public static boolean same(long a, long b) {
        return a == b;
    }

    /** Y (0 to 100) of mid grey, L* = 50: the default background luminance of the viewing conditions. */
    public static float getDefaultLuminance() {
        double fy = (50.0 + 16.0) / 116.0;
        double cube = fy * fy * fy;
        return (float) (100.0 * (cube > 216.0 / 24389.0 ? cube : (116.0 * fy - 16.0) / (24389.0 / 27.0)));
    }
}
