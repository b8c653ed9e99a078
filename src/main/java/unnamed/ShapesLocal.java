package unnamed;

/** The composition local of the app's shapes. */
public final class ShapesLocal {
    public static final StaticLocal CURRENT = new StaticLocal(() -> ShapeSet.DEFAULT);
}
