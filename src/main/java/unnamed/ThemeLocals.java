package unnamed;

/** The composition local of the theme's values. */
public final class ThemeLocals {
    public static final LocalKey LOCAL = new StaticLocal(new DefaultValueProvider(3));
}
