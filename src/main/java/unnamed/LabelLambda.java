/*
 * Shows the card's text with UiComponents.copyableValue, passing the same string in both text
 * slots, inside 16 by 12 padding.
 */
package unnamed;

/** A card's text. */
public final class LabelLambda extends ScreenBody {
    private final String text;

    public LabelLambda(String text, int kind) {
        this.text = text;
    }

    @Override
    void draw(Scope2 c) {
        UiComponents.copyableValue(text, UiHelpers.padding(Scope.Companion, 16f, 12f), text, 0L, c, 0, 8);
    }
}
