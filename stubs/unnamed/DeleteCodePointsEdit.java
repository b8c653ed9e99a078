// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand: deletes code points around the selection.
package unnamed;

public final class DeleteCodePointsEdit implements TextEditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Negative lengths pass here and delete nothing, while Compose's command throws
     * IllegalArgumentException for them.
     */
    public DeleteCodePointsEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        StringBuilder s = buffer.text.chars;
        int end = buffer.selectionEnd;
        for (int i = 0; i < lengthAfterCursor && end < s.length(); i++) end = s.offsetByCodePoints(end, 1);
        buffer.delete(buffer.selectionEnd, end);
        int start = buffer.selectionStart;
        for (int i = 0; i < lengthBeforeCursor && start > 0; i++) start = s.offsetByCodePoints(start, -1);
        buffer.delete(start, buffer.selectionStart);
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
