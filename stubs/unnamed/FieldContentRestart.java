// Stand-in for the restart lambda of the outlined text field composable: calls it again with its arguments.
package unnamed;

public final class FieldContentRestart implements Function2 {
    private final TextStyleHolder owner;
    private final String text;
    private final Function2 onValueChange, label, placeholder, trailing;
    private final boolean singleLine, maxLines, enabled;
    private final TransformSpec visualTransformation;
    private final InteractionSpec interactions;
    private final TextFieldColors colors;
    private final ContentPadding padding;
    private final ComposableBlock container;
    private final int changed;

    public FieldContentRestart(TextStyleHolder owner, String text, Function2 onValueChange, boolean singleLine, boolean maxLines, TransformSpec visualTransformation, InteractionSpec interactions, boolean enabled,
                               Function2 label, Function2 placeholder, Function2 trailing, TextFieldColors colors, ContentPadding padding, ComposableBlock container, int changed) {
        this.owner = owner;
        this.text = text;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.interactions = interactions;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.trailing = trailing;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        owner.ButtonContent(text, onValueChange, singleLine, maxLines, visualTransformation, interactions, enabled, label, placeholder, trailing, colors, padding, container, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
