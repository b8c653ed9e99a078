/*
 * Calls ResultScreens.showSiteVerdict again with the stored record and its two flags, using the
 * composer passed to invoke. The flags argument is ignored, and the stored changed mask is ORed
 * with 1 before it goes through ComposeRuntime.updateChangedFlags.
 */
package unnamed;

/** Restart lambda: calls ResultScreens.showSiteVerdict again with the captured arguments. */
public final class SiteVerdictRestart implements Function2 {
    private final ResolvedRecord result;
    private final boolean showDetails;
    private final boolean highlight;
    private final int changed;

    public SiteVerdictRestart(ResolvedRecord result, boolean showDetails, boolean highlight, int changed) {
        this.result = result;
        this.showDetails = showDetails;
        this.highlight = highlight;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ResultScreens.showSiteVerdict(result, showDetails, highlight, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
