package unnamed;

/** The theme's values as the theme local provides them: colours, shapes, text styles and spacing. */
public final class ThemeValues {
    public static final ThemeValues DEFAULT = new ThemeValues(ShapeSet.DEFAULT, TypeScale.DEFAULT, Dimensions.DEFAULT);
    public final ShapeSet shapes;
    public final TypeScale type;
    public final Dimensions dimensions;

    public ThemeValues(ShapeSet shapes, TypeScale type, Dimensions dimensions) {
        this.shapes = shapes;
        this.type = type;
        this.dimensions = dimensions;
    }
}
