/*
 * Redraws the terms change row for the captured change and detail setting when the composition
 * restarts this scope.
 */
package unnamed;

/** Restart lambda: calls ReportPanelsKt.showTermsChange again with the captured arguments. */
public final class TermsChangeRestart implements Function2 {
    private final TermsChange change;
    private final boolean showDetail;
    private final int changed;
    /**
     * Passed back unchanged as showTermsChange's last argument; TermsFactory.render passes 0
     * there.
     */
    private final int defaults;

    public TermsChangeRestart(TermsChange change, boolean showDetail, int changed, int defaults) {
        this.change = change;
        this.showDetail = showDetail;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ReportPanelsKt.showTermsChange(change, showDetail, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
