package unnamed;

/**
 * Holds thirty styles. The emphasized fields always equal their plain counterparts, because the
 * constructor assigns both from the same values.
 */
public final class Typography {

    public final TextStyleSpec displayLarge;

    public final TextStyleSpec displayMedium;

    public final TextStyleSpec displaySmall;

    public final TextStyleSpec headlineLarge;

    public final TextStyleSpec headlineMedium;

    public final TextStyleSpec headlineSmall;

    public final TextStyleSpec titleLarge;

    public final TextStyleSpec titleMedium;

    public final TextStyleSpec titleSmall;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;
    public final TextStyleSpec labelLarge;

    public final TextStyleSpec labelMedium;
    public final TextStyleSpec labelSmall;

    public final TextStyleSpec displayLargeEmphasized;
    public final TextStyleSpec displayMediumEmphasized;
    public final TextStyleSpec displaySmallEmphasized;

    public final TextStyleSpec headlineLargeEmphasized;
    public final TextStyleSpec headlineMediumEmphasized;

    public final TextStyleSpec headlineSmallEmphasized;

    public final TextStyleSpec titleLargeEmphasized;
    public final TextStyleSpec titleMediumEmphasized;
    public final TextStyleSpec titleSmallEmphasized;
    public final TextStyleSpec bodyLargeEmphasized;
    public final TextStyleSpec bodyMediumEmphasized;
    public final TextStyleSpec bodySmallEmphasized;
    public final TextStyleSpec labelLargeEmphasized;
    public final TextStyleSpec labelMediumEmphasized;
    public final TextStyleSpec labelSmallEmphasized;

    /**
     * defaults is a bit mask where a set bit takes the default and ignores the argument: 1
     * displayLarge, 4 displaySmall, 32 headlineSmall, then 64 up to 16384 for titleLarge through
     * labelSmall. Bits 2, 8 and 16 are never read, and displayMedium, headlineLarge and
     * headlineMedium always take defaults. For example, 65 takes the default displayLarge and
     * titleLarge and the arguments elsewhere.
     */
    public Typography(TextStyleSpec displayLarge, TextStyleSpec displaySmall, TextStyleSpec headlineSmall, TextStyleSpec titleLarge, TextStyleSpec titleMedium, TextStyleSpec titleSmall, TextStyleSpec bodyLarge, TextStyleSpec bodyMedium, TextStyleSpec bodySmall, TextStyleSpec labelLarge, TextStyleSpec labelMedium, TextStyleSpec labelSmall, int defaults) {
        // each set bit in defaults selects the default style instead of the argument
        TextStyleSpec displayLargeStyle = (defaults & 1) != 0 ? TypographyDefaults.displayLarge : displayLarge;
        TextStyleSpec displayMediumStyle = TypographyDefaults.displayMedium;
        TextStyleSpec displaySmallStyle = (defaults & 4) != 0 ? TypographyDefaults.displaySmall : displaySmall;
        TextStyleSpec headlineLargeStyle = TypographyDefaults.headlineLarge;
        TextStyleSpec headlineMediumStyle = TypographyDefaults.headlineMedium;
        TextStyleSpec headlineSmallStyle = (defaults & 32) != 0 ? TypographyDefaults.headlineSmall : headlineSmall;
        TextStyleSpec titleLargeStyle = (defaults & 64) != 0 ? TypographyDefaults.titleLarge : titleLarge;
        TextStyleSpec titleMediumStyle = (defaults & 128) != 0 ? TypographyDefaults.titleMedium : titleMedium;
        TextStyleSpec titleSmallStyle = (defaults & 256) != 0 ? TypographyDefaults.titleSmall : titleSmall;
        TextStyleSpec bodyLargeStyle = (defaults & 512) != 0 ? TypographyDefaults.bodyLarge : bodyLarge;
        TextStyleSpec bodyMediumStyle = (defaults & 1024) != 0 ? TypographyDefaults.bodyMedium : bodyMedium;
        TextStyleSpec bodySmallStyle = (defaults & 2048) != 0 ? TypographyDefaults.bodySmall : bodySmall;
        TextStyleSpec labelLargeStyle = (defaults & 4096) != 0 ? TypographyDefaults.labelLarge : labelLarge;
        TextStyleSpec labelMediumStyle = (defaults & 8192) != 0 ? TypographyDefaults.labelMedium : labelMedium;
        TextStyleSpec labelSmallStyle = (defaults & 16384) != 0 ? TypographyDefaults.labelSmall : labelSmall;
        this.displayLarge = displayLargeStyle;
        this.displayMedium = displayMediumStyle;
        this.displaySmall = displaySmallStyle;
        this.headlineLarge = headlineLargeStyle;
        this.headlineMedium = headlineMediumStyle;
        this.headlineSmall = headlineSmallStyle;
        this.titleLarge = titleLargeStyle;
        this.titleMedium = titleMediumStyle;
        this.titleSmall = titleSmallStyle;
        this.bodyLarge = bodyLargeStyle;
        this.bodyMedium = bodyMediumStyle;
        this.bodySmall = bodySmallStyle;
        this.labelLarge = labelLargeStyle;
        this.labelMedium = labelMediumStyle;
        this.labelSmall = labelSmallStyle;
        // Emphasized styles reuse the plain ones, so any change to a plain style also changes its
        // emphasized twin.
        this.displayLargeEmphasized = displayLargeStyle;
        this.displayMediumEmphasized = displayMediumStyle;
        this.displaySmallEmphasized = displaySmallStyle;
        this.headlineLargeEmphasized = headlineLargeStyle;
        this.headlineMediumEmphasized = headlineMediumStyle;
        this.headlineSmallEmphasized = headlineSmallStyle;
        this.titleLargeEmphasized = titleLargeStyle;
        this.titleMediumEmphasized = titleMediumStyle;
        this.titleSmallEmphasized = titleSmallStyle;
        this.bodyLargeEmphasized = bodyLargeStyle;
        this.bodyMediumEmphasized = bodyMediumStyle;
        this.bodySmallEmphasized = bodySmallStyle;
        this.labelLargeEmphasized = labelLargeStyle;
        this.labelMediumEmphasized = labelMediumStyle;
        this.labelSmallEmphasized = labelSmallStyle;
    }

    /**
     * Compares all thirty fields; it must list the same fields as hashCode, or equal objects could
     * hash differently.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        if (!Equality.areEqual(this.displayLarge, typography.displayLarge) || !Equality.areEqual(this.displayMedium, typography.displayMedium) || !Equality.areEqual(this.displaySmall, typography.displaySmall) || !Equality.areEqual(this.headlineLarge, typography.headlineLarge) || !Equality.areEqual(this.headlineMedium, typography.headlineMedium) || !Equality.areEqual(this.headlineSmall, typography.headlineSmall) || !Equality.areEqual(this.titleLarge, typography.titleLarge) || !Equality.areEqual(this.titleMedium, typography.titleMedium) || !Equality.areEqual(this.titleSmall, typography.titleSmall) || !Equality.areEqual(this.bodyLarge, typography.bodyLarge) || !Equality.areEqual(this.bodyMedium, typography.bodyMedium) || !Equality.areEqual(this.bodySmall, typography.bodySmall) || !Equality.areEqual(this.labelLarge, typography.labelLarge) || !Equality.areEqual(this.labelMedium, typography.labelMedium) || !Equality.areEqual(this.labelSmall, typography.labelSmall) || !Equality.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized) || !Equality.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized) || !Equality.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized) || !Equality.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) || !Equality.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) || !Equality.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) || !Equality.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized) || !Equality.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized) || !Equality.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized) || !Equality.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) || !Equality.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) || !Equality.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized) || !Equality.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized) || !Equality.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized) || !Equality.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from displayLarge times 31 and folds every field in declaration order with
        // multiplier 31. displayLarge and labelSmallEmphasized are dereferenced directly, so
        // neither may be null. A new field must be added to equals, hashCode and toString
        // together.
        return this.labelSmallEmphasized.hashCode() + Formatter.combineHash(this.labelMediumEmphasized, Formatter.combineHash(this.labelLargeEmphasized, Formatter.combineHash(this.bodySmallEmphasized, Formatter.combineHash(this.bodyMediumEmphasized, Formatter.combineHash(this.bodyLargeEmphasized, Formatter.combineHash(this.titleSmallEmphasized, Formatter.combineHash(this.titleMediumEmphasized, Formatter.combineHash(this.titleLargeEmphasized, Formatter.combineHash(this.headlineSmallEmphasized, Formatter.combineHash(this.headlineMediumEmphasized, Formatter.combineHash(this.headlineLargeEmphasized, Formatter.combineHash(this.displaySmallEmphasized, Formatter.combineHash(this.displayMediumEmphasized, Formatter.combineHash(this.displayLargeEmphasized, Formatter.combineHash(this.labelSmall, Formatter.combineHash(this.labelMedium, Formatter.combineHash(this.labelLarge, Formatter.combineHash(this.bodySmall, Formatter.combineHash(this.bodyMedium, Formatter.combineHash(this.bodyLarge, Formatter.combineHash(this.titleSmall, Formatter.combineHash(this.titleMedium, Formatter.combineHash(this.titleLarge, Formatter.combineHash(this.headlineSmall, Formatter.combineHash(this.headlineMedium, Formatter.combineHash(this.headlineLarge, Formatter.combineHash(this.displaySmall, Formatter.combineHash(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
