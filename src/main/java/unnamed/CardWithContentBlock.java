/*
 * One restart holder for two composables: the first constructor captures copyableValue's arguments
 * and sets site 0, the second captures cardWithContent's and sets site 1. invoke replays the
 * captured call; the fields of the other shape stay unset.
 */
package unnamed;

/** Restart lambda: calls UiComponents.cardWithContent or UiComponents.copyableValue again with the captured arguments. */
public final class CardWithContentBlock implements Function2 {
    private String text;
    private Scope modifier;
    private String copyValue;
    private long color;
    private int changed;
    private int defaults;
    private String title;
    private long borderColor;
    private ComposableBlock content;
    private final int site;

    public CardWithContentBlock(String text, Scope modifier, String copyValue, long color, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.copyValue = copyValue;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
        this.site = 0;
    }

    public CardWithContentBlock(String title, Scope modifier, long borderColor, ComposableBlock content, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.borderColor = borderColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.site = 1;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Site 0 replays copyableValue; any other value replays cardWithContent, and the
        // constructors only ever set 0 or 1.
        switch (site) {
            case 0:
                // Bit 1 is ORed into the captured changed flags before updateChangedFlags;
                // defaults passes through as captured, and the flags argument is not used.
                UiComponents.copyableValue(text, modifier, copyValue, color, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
                break;
            default:
                UiComponents.cardWithContent(title, modifier, borderColor, content, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
        }
        return Unit.INSTANCE;
    }
}
