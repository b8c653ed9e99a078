package unnamed;

/** The composition local of the app's text styles. */
public final class TypeLocals {
    public static final StaticLocal local = new StaticLocal(() -> TypeScale.DEFAULT);
    public static final StaticLocal TYPOGRAPHY = local;
}
