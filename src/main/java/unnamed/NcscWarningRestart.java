/*
 * Keeps the list, modifier, changed flags and defaults bits from one showNcscWarning call, so the
 * composer can run that same call again when it recomposes.
 */
package unnamed;

import java.util.List;

/** Restart lambda: calls ReportPanelsKt.showNcscWarning again with the captured arguments. */
public final class NcscWarningRestart implements Function2 {
    private final List list;
    private final Scope modifier;
    private final int changed;
    private final int defaults;

    public NcscWarningRestart(List list, Scope modifier, int changed, int defaults, int kind) {
        this.list = list;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only the changed flags get the low bit and pass through updateChangedFlags. The defaults
        // bits go back exactly as they were captured.
        ReportPanelsKt.showNcscWarning(list, modifier, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
