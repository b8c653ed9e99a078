/*
 * Draws the status message as one text in the body style, with colour value 16L and no modifier.
 */
package unnamed;

/** A status card's body: its message. */
public final class MessageText extends ScreenBody {
    private final String message;

    public MessageText(String message, int kind) {
        this.message = message;
    }

    @Override
    void draw(Scope2 c) {
        ScreenParts.text(message, null, 16L, ScreenParts.styles(c).bodyStyle, c);
    }
}
