package unnamed;

/** Text styles used outside the styles local. */
public final class TextStyleDefaults {
    public static final TypeStyle caption = TypographyDefaults.labelSmall;
}
