package unnamed;

/** Shapes used outside the shapes local. */
public final class Shapes {
    public static final CornerShape ROUNDED = ShapeDefaults.allCorners(20f);
}
