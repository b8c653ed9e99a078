// Stand-in for androidx.compose.animation.core.Easing: maps a linear fraction to an eased one.
package unnamed;

public interface Easing {
    float transform(float fraction);

    /** easing applied to fraction: an Easing, a cubic bezier (ColorRgba), else linear. */
    static float apply(Object easing, float fraction) {
        if (easing instanceof Easing) return ((Easing) easing).transform(fraction);
        if (easing instanceof ColorRgba) {
            ColorRgba c = (ColorRgba) easing;
            return DefaultEasing.cubic(c.a, c.b, c.c, c.d, fraction);
        }
        return fraction;
    }
}
