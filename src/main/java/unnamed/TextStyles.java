package unnamed;

/** The app's text styles, provided through TypeLocals.local. */
public class TextStyles {
    public static final TextStyleSpec label = TypographyDefaults.labelMedium;
    public static final TextStyleSpec value = TypographyDefaults.bodyMedium;
    public final TextStyleSpec headline = TypographyDefaults.headlineSmall;
    public final TextStyleSpec titleStyle = TypographyDefaults.titleMedium;
    public final TextStyleSpec body = TypographyDefaults.bodyLarge;
    public final TextStyleSpec bodyStyle = TypographyDefaults.bodyMedium;
    public final TextStyleSpec emphasis = TypographyDefaults.titleSmall;
    public final TextStyleSpec labelStyle = TypographyDefaults.labelLarge;
    public final TextStyleSpec smallStyle = TypographyDefaults.bodySmall;
    public final TextStyleSpec statValue = TypographyDefaults.titleLarge;
}
