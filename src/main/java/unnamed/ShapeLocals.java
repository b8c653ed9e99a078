package unnamed;

/** The app's shapes local (ShapesLocal.CURRENT). */
public final class ShapeLocals {
    public static final StaticLocal current = ShapesLocal.CURRENT;
}
