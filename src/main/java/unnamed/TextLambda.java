/*
 * Draws a captured string as a button's label when the button's content runs.
 */
package unnamed;

/** A button's content: its label. */
public final class TextLambda implements ContentFunction {
    private final String text;
    private final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row, Object composer, Object changed) {
        Scope2 c = (Scope2) composer;
        // Kind 3 uses TypographyDefaults.labelLarge, and any other kind takes labelStyle from the
        // composer's screen styles.
        ScreenParts.text(text, null, 16L, kind == 3 ? TypographyDefaults.labelLarge : ScreenParts.styles(c).labelStyle, c);
        return Unit.INSTANCE;
    }
}
