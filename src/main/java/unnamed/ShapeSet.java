package unnamed;

/** The app's corner shapes, provided through ShapesLocal.CURRENT. */
public final class ShapeSet {
    public static final ShapeSet DEFAULT = new ShapeSet();
    public final CornerShape medium = ShapeDefaults.allCorners(12f);
    public final CornerShape card = ShapeDefaults.allCorners(16f);
}
