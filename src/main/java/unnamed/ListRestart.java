/*
 * Keeps the list, modifier and changed flags from one showUserCas call, so the composer can run
 * that same call again when it recomposes.
 */
package unnamed;

import java.util.List;

/** Restart lambda: calls ReportPanelsKt.showUserCas again with the captured arguments. */
public final class ListRestart implements Function2 {
    private final List list;
    private final Scope modifier;
    private final int changed;

    public ListRestart(List list, Scope modifier, int changed, int kind, boolean kind2) {
        this.list = list;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit is set on the captured flags before updateChangedFlags adapts them for the
        // repeated call.
        ReportPanelsKt.showUserCas(list, modifier, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
