/*
 * Holds a full text-style set: fifteen base roles from display to label, each with an emphasized
 * twin. The constructor takes twelve styles and a bit mask in which each set bit swaps the
 * matching argument for its TypographyDefaults value; displayMedium, headlineLarge and
 * headlineMedium always come from the defaults. Each emphasized field receives the same style as
 * its base role. equals, hashCode and toString cover all thirty fields.
 */
package unnamed;

public final class Typography {

    /**
     * Holds TypographyDefaults.displayLarge when bit 1 of the mask is set, and the displayLarge
     * argument otherwise.
     */
    public final TypeStyle displayLarge;

    /**
     * Has no constructor parameter and always holds TypographyDefaults.displayMedium.
     */
    public final TypeStyle displayMedium;

    /**
     * Holds the default when bit 4 is set, and the argument otherwise.
     */
    public final TypeStyle displaySmall;

    /**
     * Always holds TypographyDefaults.headlineLarge; no parameter feeds it.
     */
    public final TypeStyle headlineLarge;

    /**
     * Always holds TypographyDefaults.headlineMedium; no parameter feeds it.
     */
    public final TypeStyle headlineMedium;

    /**
     * Holds the default when bit 32 is set, and the argument otherwise.
     */
    public final TypeStyle headlineSmall;

    /**
     * Holds the default when bit 64 is set, and the argument otherwise.
     */
    public final TypeStyle titleLarge;

    /**
     * Holds the default when bit 128 is set, and the argument otherwise.
     */
    public final TypeStyle titleMedium;

    /**
     * Holds the default when bit 256 is set; bodyLarge, bodyMedium and bodySmall use bits 512,
     * 1024 and 2048 the same way.
     */
    public final TypeStyle titleSmall;
    public final TypeStyle bodyLarge;
    public final TypeStyle bodyMedium;
    public final TypeStyle bodySmall;
    /**
     * The labels follow the same rule, with bits 4096, 8192 and 16384 for large, medium and small.
     */
    public final TypeStyle labelLarge;

    public final TypeStyle labelMedium;
    public final TypeStyle labelSmall;

    /**
     * Every emphasized field holds the very same style object as its base role, set in the
     * constructor, so within one instance it never differs from that role.
     */
    public final TypeStyle displayLargeEmphasized;
    public final TypeStyle displayMediumEmphasized;
    public final TypeStyle displaySmallEmphasized;

    public final TypeStyle headlineLargeEmphasized;
    public final TypeStyle headlineMediumEmphasized;

    public final TypeStyle headlineSmallEmphasized;

    public final TypeStyle titleLargeEmphasized;
    public final TypeStyle titleMediumEmphasized;
    public final TypeStyle titleSmallEmphasized;
    public final TypeStyle bodyLargeEmphasized;
    public final TypeStyle bodyMediumEmphasized;
    public final TypeStyle bodySmallEmphasized;
    public final TypeStyle labelLargeEmphasized;
    public final TypeStyle labelMediumEmphasized;
    public final TypeStyle labelSmallEmphasized;

    /**
     * Example: a mask of 65 (1 + 64) takes displayLarge and titleLarge from TypographyDefaults and
     * the other ten from the arguments; arguments under set bits are never read, and a mask of 0
     * uses all twelve arguments.
     */
    public Typography(TypeStyle displayLarge, TypeStyle displaySmall, TypeStyle headlineSmall, TypeStyle titleLarge, TypeStyle titleMedium, TypeStyle titleSmall, TypeStyle bodyLarge, TypeStyle bodyMedium, TypeStyle bodySmall, TypeStyle labelLarge, TypeStyle labelMedium, TypeStyle labelSmall, int defaults) {
        // each set bit in defaults selects the default style instead of the argument
        TypeStyle displayLargeStyle = (defaults & 1) != 0 ? TypographyDefaults.displayLarge : displayLarge;
        // Bit k matches the k-th base role in declaration order, counting from 0 at displayLarge,
        // including the three roles with no parameter. Bits 2, 8 and 16 are therefore not read,
        // and these roles take their default whatever the mask holds.
        TypeStyle displayMediumStyle = TypographyDefaults.displayMedium;
        TypeStyle displaySmallStyle = (defaults & 4) != 0 ? TypographyDefaults.displaySmall : displaySmall;
        TypeStyle headlineLargeStyle = TypographyDefaults.headlineLarge;
        TypeStyle headlineMediumStyle = TypographyDefaults.headlineMedium;
        TypeStyle headlineSmallStyle = (defaults & 32) != 0 ? TypographyDefaults.headlineSmall : headlineSmall;
        TypeStyle titleLargeStyle = (defaults & 64) != 0 ? TypographyDefaults.titleLarge : titleLarge;
        TypeStyle titleMediumStyle = (defaults & 128) != 0 ? TypographyDefaults.titleMedium : titleMedium;
        TypeStyle titleSmallStyle = (defaults & 256) != 0 ? TypographyDefaults.titleSmall : titleSmall;
        TypeStyle bodyLargeStyle = (defaults & 512) != 0 ? TypographyDefaults.bodyLarge : bodyLarge;
        TypeStyle bodyMediumStyle = (defaults & 1024) != 0 ? TypographyDefaults.bodyMedium : bodyMedium;
        TypeStyle bodySmallStyle = (defaults & 2048) != 0 ? TypographyDefaults.bodySmall : bodySmall;
        TypeStyle labelLargeStyle = (defaults & 4096) != 0 ? TypographyDefaults.labelLarge : labelLarge;
        TypeStyle labelMediumStyle = (defaults & 8192) != 0 ? TypographyDefaults.labelMedium : labelMedium;
        TypeStyle labelSmallStyle = (defaults & 16384) != 0 ? TypographyDefaults.labelSmall : labelSmall;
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
        // Each base style reference is copied into its emphasized twin, so an emphasized value
        // changes only when the base assignment above changes.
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
     * The class is final, so instanceof matches only Typography itself; all thirty fields are
     * compared through Equality.areEqual, and the first mismatch returns false.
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
        // The checks follow the field declarations, base roles first; a new field has to be added
        // here and also in hashCode and toString to be counted.
        if (!Equality.areEqual(this.displayLarge, typography.displayLarge) || !Equality.areEqual(this.displayMedium, typography.displayMedium) || !Equality.areEqual(this.displaySmall, typography.displaySmall) || !Equality.areEqual(this.headlineLarge, typography.headlineLarge) || !Equality.areEqual(this.headlineMedium, typography.headlineMedium) || !Equality.areEqual(this.headlineSmall, typography.headlineSmall) || !Equality.areEqual(this.titleLarge, typography.titleLarge) || !Equality.areEqual(this.titleMedium, typography.titleMedium) || !Equality.areEqual(this.titleSmall, typography.titleSmall) || !Equality.areEqual(this.bodyLarge, typography.bodyLarge) || !Equality.areEqual(this.bodyMedium, typography.bodyMedium) || !Equality.areEqual(this.bodySmall, typography.bodySmall) || !Equality.areEqual(this.labelLarge, typography.labelLarge) || !Equality.areEqual(this.labelMedium, typography.labelMedium) || !Equality.areEqual(this.labelSmall, typography.labelSmall) || !Equality.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized) || !Equality.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized) || !Equality.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized) || !Equality.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) || !Equality.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) || !Equality.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) || !Equality.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized) || !Equality.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized) || !Equality.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized) || !Equality.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) || !Equality.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) || !Equality.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized) || !Equality.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized) || !Equality.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized) || !Equality.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized)) {
            return false;
        }
        return true;
    }

    /**
     * Nests HashUtils.combine with factor 31 over the fields in declaration order, starting from
     * displayLarge.hashCode() * 31 and adding labelSmallEmphasized.hashCode() last. Those two
     * fields get a direct hashCode() call and so must be non-null. Because the emphasized fields
     * repeat the base ones, each style feeds the hash twice.
     */
    @Override
    public final int hashCode() {
        return this.labelSmallEmphasized.hashCode() + HashUtils.combine(this.labelMediumEmphasized, HashUtils.combine(this.labelLargeEmphasized, HashUtils.combine(this.bodySmallEmphasized, HashUtils.combine(this.bodyMediumEmphasized, HashUtils.combine(this.bodyLargeEmphasized, HashUtils.combine(this.titleSmallEmphasized, HashUtils.combine(this.titleMediumEmphasized, HashUtils.combine(this.titleLargeEmphasized, HashUtils.combine(this.headlineSmallEmphasized, HashUtils.combine(this.headlineMediumEmphasized, HashUtils.combine(this.headlineLargeEmphasized, HashUtils.combine(this.displaySmallEmphasized, HashUtils.combine(this.displayMediumEmphasized, HashUtils.combine(this.displayLargeEmphasized, HashUtils.combine(this.labelSmall, HashUtils.combine(this.labelMedium, HashUtils.combine(this.labelLarge, HashUtils.combine(this.bodySmall, HashUtils.combine(this.bodyMedium, HashUtils.combine(this.bodyLarge, HashUtils.combine(this.titleSmall, HashUtils.combine(this.titleMedium, HashUtils.combine(this.titleLarge, HashUtils.combine(this.headlineSmall, HashUtils.combine(this.headlineMedium, HashUtils.combine(this.headlineLarge, HashUtils.combine(this.displaySmall, HashUtils.combine(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Lists all thirty fields by name in declaration order, each rendered through string
     * concatenation of its own value.
     */
    @Override
    public final String toString() {
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
