/*
 * Maps the app's style names to TypographyDefaults styles: three static fields read through the
 * class, and seven instance fields read from an instance such as the one ScreenParts.styles
 * returns; TypeScale extends it with two more names.
 */
package unnamed;

/** The app's text styles, provided through TypeLocals.local. */
public class TextStyles {
    public static final TypeStyle label = TypographyDefaults.labelMedium;
    public static final TypeStyle value = TypographyDefaults.bodyMedium;
    public static final TypeStyle statValue = TypographyDefaults.titleLarge;
    /**
     * Several names point at the same default: value and bodyStyle are both bodyMedium, so
     * changing one leaves the other as it is.
     */
    public final TypeStyle headline = TypographyDefaults.headlineSmall;
    public final TypeStyle titleStyle = TypographyDefaults.titleMedium;
    public final TypeStyle body = TypographyDefaults.bodyLarge;
    public final TypeStyle bodyStyle = TypographyDefaults.bodyMedium;
    public final TypeStyle emphasis = TypographyDefaults.titleSmall;
    public final TypeStyle labelStyle = TypographyDefaults.labelLarge;
    public final TypeStyle smallStyle = TypographyDefaults.bodySmall;
}
