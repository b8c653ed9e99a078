// Stand-in for the restart lambda of the AlertDialog composable: calls it again with its arguments.
package unnamed;

public final class AlertRestartLambda implements Function2 {
    private final SocketSupplier onDismiss;
    private final ComposableBlock content, secondary, header, body;
    private final Scope modifier;
    private final Shape shape;
    private final long containerColor, iconTint, titleTint, textTint;
    private final ScaffoldState state;
    private final int changed, defaults;

    public AlertRestartLambda(SocketSupplier onDismiss, ComposableBlock content, Scope modifier, ComposableBlock secondary, ComposableBlock header, ComposableBlock body, Shape shape,
                              long containerColor, long iconTint, long titleTint, long textTint, ScaffoldState state, int changed, int defaults, int kind) {
        this.onDismiss = onDismiss;
        this.content = content;
        this.modifier = modifier;
        this.secondary = secondary;
        this.header = header;
        this.body = body;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconTint = iconTint;
        this.titleTint = titleTint;
        this.textTint = textTint;
        this.state = state;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppUtils.ScaffoldContent(onDismiss, content, modifier, secondary, header, body, shape, containerColor, iconTint, titleTint, textTint, state, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
