/*
 * Serves two roles chosen at construction: the three-argument constructor builds a card body that
 * draws the caption over the content, while the four-argument one builds a restart that calls
 * showCaptionLabel again. The private constructor sets restart to match.
 */
package unnamed;

/** The captioned card's body (its caption over the content), or the restart of ResultScreens.showCaptionLabel. */
public final class CaptionLambda extends ScreenBody {
    private final String text;
    private final long borderColor;
    private final ComposableBlock content;
    private final int changed;
    private final boolean restart;

    public CaptionLambda(String text, long borderColor, ComposableBlock content) {
        this(text, borderColor, content, 0, false);
    }

    public CaptionLambda(String text, long borderColor, ComposableBlock content, int changed) {
        this(text, borderColor, content, changed, true);
    }

    private CaptionLambda(String text, long borderColor, ComposableBlock content, int changed, boolean restart) {
        this.text = text;
        this.borderColor = borderColor;
        this.content = content;
        this.changed = changed;
        this.restart = restart;
    }

    @Override
    void draw(Scope2 c) {
        // The restart path draws nothing itself; it hands the captured changed flags, with bit 1
        // set, back to showCaptionLabel.
        if (restart) {
            ResultScreens.showCaptionLabel(text, borderColor, content, c, ComposeRuntime.updateChangedFlags(changed | 1));
            return;
        }
        // Padding of 16 by 12 and spacing of 8 between caption and content; the caption takes
        // borderColor as its colour.
        ScreenParts.column(UiHelpers.padding(Scope.Companion, 16f, 12f), 8f, c, (c2, f) -> {
            UiComponents.uppercaseLabel(text, borderColor, null, (Scope2) c2, 0, 4);
            // The content runs in the column's scope with zero changed flags.
            content.invoke(ColumnContent.INSTANCE, c2, 0);
            return Unit.INSTANCE;
        });
    }
}
