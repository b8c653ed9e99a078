// Stand-in for androidx.compose.animation.core.CubicBezierEasing: the curve through (0,0), (a,b), (c,d), (1,1).
package unnamed;

public final class ColorRgba {
    public final float a, b, c, d;

    public ColorRgba(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        return 3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t;
    }

    /** The eased value at fraction x, found by bisecting for the curve's t. */
    public float transform(float x) {
        if (x <= 0f || x >= 1f) return x;
        float lo = 0f, hi = 1f, t = x;
        for (int i = 0; i < 32; i++) {
            t = (lo + hi) / 2f;
            if (bezier(a, c, t) < x) lo = t; else hi = t;
        }
        return bezier(b, d, t);
    }
}
