// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda in its own restart group.
package unnamed;

public final class ComposableBlock implements Function2, ContentFunction {
    private final int key;
    private final boolean tracked;
    private Object block;
    private RestartScope scope;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Takes a new block; the group that last ran this lambda reruns with it. */
    public final void update(Object block) {
        if (this.block == block) return;
        this.block = block;
        // Only the last scope that ran this lambda is invalidated; Compose's lambda keeps every
        // scope it ran in and invalidates each one.
        if (tracked && scope != null) scope.invalidate();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Scope2 c = ((Scope2) composer).startRestartGroup(key);
        scope = c.currentScope();
        Object result = ((Function2) block).invoke(c, changed);
        RestartScope end = c.endRestartGroup();
        int flags = ComposeRuntime.updateChangedFlags((Integer) changed | 1);
        end.updateBlock = (nc, ignored) -> invoke(nc, flags);
        return result;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        Scope2 c = ((Scope2) composer).startRestartGroup(key);
        scope = c.currentScope();
        Object result = ((ContentFunction) block).invoke(receiver, c, changed);
        RestartScope end = c.endRestartGroup();
        int flags = ComposeRuntime.updateChangedFlags((Integer) changed | 1);
        end.updateBlock = (nc, ignored) -> invoke(receiver, nc, flags);
        return result;
    }
}
