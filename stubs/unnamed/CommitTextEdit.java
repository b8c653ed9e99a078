// Stand-in for androidx.compose.ui.text.input.CommitTextCommand: text put at the cursor with a new cursor position.
package unnamed;

public final class CommitTextEdit implements TextEditCommand {
    public final TextValue annotated;
    public final int newCursorPosition;

    public CommitTextEdit(TextValue annotated, int newCursorPosition) {
        this.annotated = annotated;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        TextEdits.put(buffer, annotated.text, newCursorPosition, false);
    }
}
