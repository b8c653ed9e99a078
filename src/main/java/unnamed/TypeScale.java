package unnamed;

/** The app's text styles (TextStyles) with the names some screens read. */
public final class TypeScale extends TextStyles {
    public static final TypeScale DEFAULT = new TypeScale();
    public final TypeStyle regular = TypographyDefaults.bodyLarge;
    public final TypeStyle strong = TypographyDefaults.titleMedium;
}
