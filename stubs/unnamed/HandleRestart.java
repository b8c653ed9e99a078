// Stand-in for the restart lambda of TextSelectionHandle: calls it again with its arguments.
package unnamed;

public final class HandleRestart implements Function2 {
    public final boolean isStartHandle;
    public final ResolvedTextDirection direction;
    public final TextFieldSelectionManager manager;
    public final int changed;

    public HandleRestart(boolean isStartHandle, ResolvedTextDirection direction, TextFieldSelectionManager manager, int changed) {
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ReportUtils.TextSelectionHandle(isStartHandle, direction, manager, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
