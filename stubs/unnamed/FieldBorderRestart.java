// Stand-in for the restart lambda of the text field container composable: calls it again with its arguments.
package unnamed;

public final class FieldBorderRestart implements Function2 {
    private final TextStyleHolder owner;
    private final boolean visible, track;
    private final InteractionSpec interactions;
    private final Scope modifier;
    private final TextFieldColors colors;
    private final Shape shape;
    private final float focusedWidth, unfocusedWidth;
    private final int changed, defaults;

    public FieldBorderRestart(TextStyleHolder owner, boolean visible, boolean track, InteractionSpec interactions, Scope modifier, TextFieldColors colors, Shape shape, float focusedWidth, float unfocusedWidth, int changed, int defaults) {
        this.owner = owner;
        this.visible = visible;
        this.track = track;
        this.interactions = interactions;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        owner.AnimatedVisibilityEffect(visible, track, interactions, modifier, colors, shape, focusedWidth, unfocusedWidth, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
