package unnamed;

/** The app's text styles local (TypeLocals.local). */
public final class TextStyleLocals {
    public static final StaticLocal current = TypeLocals.local;
}
