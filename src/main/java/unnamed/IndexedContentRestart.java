/*
 * Captures one ScrollableContainer call so it can be run again on a restart, with the composer
 * that invoke receives.
 */
package unnamed;

/** Restart lambda: calls AppUtils.ScrollableContainer again with the captured arguments. */
public final class IndexedContentRestart implements Function2 {
    private final Scope modifier;
    private final LocalKey boundState;
    private final ComposableLambda content;
    private final int i;

    /**
     * The kind argument is not stored; i is the original call's changed flags, reused with its
     * lowest bit set when the call runs again.
     */
    public IndexedContentRestart(Scope modifier, LocalKey boundState, ComposableLambda content, int i, int kind) {
        this.modifier = modifier;
        this.boundState = boundState;
        this.content = content;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AppUtils.ScrollableContainer(modifier, boundState, content, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
