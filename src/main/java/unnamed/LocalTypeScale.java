package unnamed;

/** The app's text styles local (TypeLocals.local). */
public final class LocalTypeScale {
    public static final StaticLocal key = TypeLocals.local;
}
