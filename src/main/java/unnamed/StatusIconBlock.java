package unnamed;

/** Restart lambda: calls UiComponents.statusIcon again with the captured arguments. */
public final class StatusIconBlock implements Function2 {
    private final int changed;
    private final Severity status;
    private final Scope modifier;

    public StatusIconBlock(int changed, int kind, Severity status, Scope modifier) {
        this.changed = changed;
        this.status = status;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiComponents.statusIcon(status, modifier, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
