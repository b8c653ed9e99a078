/*
 * Small helpers that chain modifier elements onto a Scope.
 */
package unnamed;

public abstract class ModifierUtils {
    public static final LocalProvider defaultProvider = new LocalProvider(0, new DefaultValueProvider(25));

    /**
     * A null block returns the receiver unchanged; otherwise a ConfigElement holding both
     * arguments is chained on.
     */
    public static final Scope thenIfNotNull(Scope $this$thenIfNotNull, EventBuffer size, Dispatcher block) {
        if (block == null)
            return $this$thenIfNotNull;
        return $this$thenIfNotNull.then(new ConfigElement(size, block));
    }

    /** Modifier.padding(horizontal = gutter). */
    public static final Scope withPadding(Scope modifier, float gutter) {
        return UiHelpers.padding(modifier, gutter, 0.0f);
    }
}
