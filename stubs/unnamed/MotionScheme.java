// Stand-in for material3 MotionSchemeKeyTokens and MotionScheme.value: the spring specs of the standard motion scheme.
package unnamed;

public enum MotionScheme {
    FastEffects, FastSpatial;

    /** The spec of token: effects spring(1, 3800), spatial spring(0.9, 1400). */
    public static MotionSpec value(MotionScheme token, Scope2 composer) {
        return token == FastEffects ? new SizeElement(1.0f, 3800f, null) : new SizeElement(0.9f, 1400f, null);
    }
}
