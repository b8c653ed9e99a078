/*
 * Re-runs the handout-change panel for the captured change when the composition restarts this
 * scope.
 */
package unnamed;

/** Restart lambda: calls ReportPanelsKt.showHandoutChange again with the captured arguments. */
public final class SwitchRestart implements Function2 {
    private final int changed;
    private final HandoutChange change;

    public SwitchRestart(int changed, int kind, HandoutChange change) {
        this.changed = changed;
        this.change = change;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer argument is cast to Scope2; the captured change and flags are the only
        // other inputs, so every restart redraws the same change.
        ReportPanelsKt.showHandoutChange(change, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
