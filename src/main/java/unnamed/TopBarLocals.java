package unnamed;

/** The composition local of the top bar's content. */
public final class TopBarLocals {
    public static final StaticLocal LOCAL = new StaticLocal(new DefaultValueProvider(2));
}
