package unnamed;

/** Text styles used outside the styles local. */
public final class TextStylePresets {
    public static final TypeStyle LIST_ITEM = TypographyDefaults.bodyMedium;
}
