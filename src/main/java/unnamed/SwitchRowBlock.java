/*
 * Keeps every argument of one switchRow call so that, when the composition restarts this scope,
 * the row is drawn again with the same title, subtitle, checked state, tag, handler and modifier.
 */
package unnamed;

/** Restart lambda: calls UiComponents.switchRow again with the captured arguments. */
public final class SwitchRowBlock implements Function2 {
    private final String title;
    private final String subtitle;
    private final boolean checked;
    private final String testTag;
    private final Dispatcher onCheckedChange;
    private final Scope modifier;
    /**
     * The flags of the first call, which the restart sends back with the lowest bit set.
     */
    private final int changed;

    public SwitchRowBlock(String title, String subtitle, boolean checked, String testTag, Dispatcher onCheckedChange, Scope modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.testTag = testTag;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer arrives as invoke's first argument and is cast to Scope2.
        UiComponents.switchRow(title, subtitle, checked, testTag, onCheckedChange, modifier, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
