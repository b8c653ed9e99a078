/*
 * Text edit command that removes up to lengthAfterCursor characters after the selection end, then
 * up to lengthBeforeCursor characters before the selection start, clamping both ranges to the
 * text.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements TextEditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative lengths are rejected through Requirements.fail; a zero length gives an empty
        // range on that side.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            Requirements.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        int selectionEnd = buffer.selectionEnd;
        TextSource text = buffer.text;
        int after = this.lengthAfterCursor;
        int end = selectionEnd + after;
        // on int overflow delete up to the end of the text
        int deleteEnd = ((selectionEnd ^ end) & (after ^ end)) < 0 ? text.length() : end;
        // The after side goes first because removing text past the selection leaves offsets before
        // it unchanged; e.g. selectionEnd 5, after 3, length 6 deletes [5,6).
        buffer.delete(buffer.selectionEnd, Math.min(deleteEnd, text.length()));
        // Read after the first delete, so it reflects the buffer's current selection.
        int selectionStart = buffer.selectionStart;
        int before = this.lengthBeforeCursor;
        // Example: selectionStart 2, before 5 gives -3, which Math.max raises to 0, deleting
        // [0,2).
        int start = selectionStart - before;
        // on int overflow delete from the start of the text
        buffer.delete(Math.max(0, ((before ^ selectionStart) & (selectionStart ^ start)) < 0 ? 0 : start), buffer.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return Formatter.finish(sb, this.lengthAfterCursor, ')');
    }
}
