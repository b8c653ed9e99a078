// Stand-in for androidx.compose.animation.core.FastOutSlowInEasing: the cubic bezier (0.4, 0, 0.2, 1).
package unnamed;

public final class DefaultEasing implements Easing {
    public static final DefaultEasing INSTANCE = new DefaultEasing();

    @Override
    public float transform(float fraction) {
        return cubic(0.4f, 0f, 0.2f, 1f, fraction);
    }

    /** The y of the bezier (0,0) (a,b) (c,d) (1,1) where its x is fraction, found by bisection. */
    public static float cubic(float a, float b, float c, float d, float fraction) {
        if (fraction <= 0f || fraction >= 1f) return Math.max(0f, Math.min(fraction, 1f));
        float lo = 0f, hi = 1f, t = fraction;
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2;
            float x = bezier(a, c, t);
            if (x < fraction) lo = t;
            else hi = t;
        }
        return bezier(b, d, t);
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }
}
