package unnamed;

/** The app's text styles local (TypeLocals.local). */
public final class TextStyleLocal {
    public static final StaticLocal LOCAL = TypeLocals.local;
}
