/*
 * Calls ReportUtils.SiteSheetContent again with the stored site, update callback and runner, using
 * the composer passed to invoke. The flags argument is not read, and the stored changed mask has
 * its low bit set before it is passed on.
 */
package unnamed;

/** Restart lambda: calls ReportUtils.SiteSheetContent again with the captured arguments. */
public final class SiteSheetRestart implements Function2 {
    private final SiteUiState site;
    private final StateUpdateLambda onUpdate;
    private final ActionRunner runner;
    private final int changed;

    /**
     * kind is accepted but not stored, so every instance replays the same call whatever kind was
     * given.
     */
    public SiteSheetRestart(SiteUiState site, StateUpdateLambda onUpdate, ActionRunner runner, int changed, int kind) {
        this.site = site;
        this.onUpdate = onUpdate;
        this.runner = runner;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ReportUtils.SiteSheetContent(site, onUpdate, runner, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
