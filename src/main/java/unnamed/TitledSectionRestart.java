/*
 * Re-runs ResultScreens.showTitledSection with the title resource, value and colour captured at
 * construction.
 */
package unnamed;

/** Restart lambda: calls ResultScreens.showTitledSection again with the captured arguments. */
public final class TitledSectionRestart implements Function2 {
    private final int titleRes;
    private final String value;
    private final long color;
    private final int changed;
    private final int defaults;

    /**
     * kind is accepted but not stored.
     */
    public TitledSectionRestart(int titleRes, String value, long color, int changed, int defaults, int kind) {
        this.titleRes = titleRes;
        this.value = value;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only changed gets its lowest bit set; defaults is passed on unchanged, and the incoming
        // flags are ignored.
        ResultScreens.showTitledSection(titleRes, value, color, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
