// Stand-in for material3 TypographyTokens: the baseline type scale.
package unnamed;

public final class TypographyDefaults {
    public static final TextStyleSpec displayLarge = style(57f, 400, 64f, -0.25f);
    public static final TextStyleSpec displayMedium = style(45f, 400, 52f, 0f);
    public static final TextStyleSpec displaySmall = style(36f, 400, 44f, 0f);
    public static final TextStyleSpec headlineLarge = style(32f, 400, 40f, 0f);
    public static final TextStyleSpec headlineMedium = style(28f, 400, 36f, 0f);
    public static final TextStyleSpec headlineSmall = style(24f, 400, 32f, 0f);
    public static final TextStyleSpec titleLarge = style(22f, 400, 28f, 0f);
    public static final TextStyleSpec titleMedium = style(16f, 500, 24f, 0.15f);
    public static final TextStyleSpec titleSmall = style(14f, 500, 20f, 0.1f);
    public static final TextStyleSpec bodyLarge = style(16f, 400, 24f, 0.5f);
    public static final TextStyleSpec bodyMedium = style(14f, 400, 20f, 0.25f);
    public static final TextStyleSpec bodySmall = style(12f, 400, 16f, 0.4f);
    public static final TextStyleSpec labelLarge = style(14f, 500, 20f, 0.1f);
    public static final TextStyleSpec labelMedium = style(12f, 500, 16f, 0.5f);
    public static final TextStyleSpec labelSmall = style(11f, 500, 16f, 0.5f);

    private static TextStyleSpec style(float size, int weight, float lineHeight, float letterSpacing) {
        return new TextStyleSpec(16L, size, new FontWeight(weight), lineHeight, letterSpacing);
    }
}
