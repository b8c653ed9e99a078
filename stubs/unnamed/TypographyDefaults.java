// Stand-in for material3 TypographyTokens: the baseline type scale.
package unnamed;

public final class TypographyDefaults {
    public static final TypeStyle displayLarge = style(57f, 400, 64f, -0.25f);
    public static final TypeStyle displayMedium = style(45f, 400, 52f, 0f);
    public static final TypeStyle displaySmall = style(36f, 400, 44f, 0f);
    public static final TypeStyle headlineLarge = style(32f, 400, 40f, 0f);
    public static final TypeStyle headlineMedium = style(28f, 400, 36f, 0f);
    public static final TypeStyle headlineSmall = style(24f, 400, 32f, 0f);
    public static final TypeStyle titleLarge = style(22f, 400, 28f, 0f);
    public static final TypeStyle titleMedium = style(16f, 500, 24f, 0.15f);
    public static final TypeStyle titleSmall = style(14f, 500, 20f, 0.1f);
    public static final TypeStyle bodyLarge = style(16f, 400, 24f, 0.5f);
    public static final TypeStyle bodyMedium = style(14f, 400, 20f, 0.25f);
    public static final TypeStyle bodySmall = style(12f, 400, 16f, 0.4f);
    public static final TypeStyle labelLarge = style(14f, 500, 20f, 0.1f);
    public static final TypeStyle labelMedium = style(12f, 500, 16f, 0.5f);
    public static final TypeStyle labelSmall = style(11f, 500, 16f, 0.5f);

    /**
     * Leaves the font family unset, unlike material3's tokens, which also give each style a
     * sans-serif family and a line-height style.
     */
    private static TypeStyle style(float size, int weight, float lineHeight, float letterSpacing) {
        return new TypeStyle(16L, size, new FontWeight(weight), lineHeight, letterSpacing);
    }
}
