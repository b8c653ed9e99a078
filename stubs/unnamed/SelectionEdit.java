// Stand-in for androidx.compose.ui.text.input.SetSelectionCommand: moves the selection to start..end.
package unnamed;

public final class SelectionEdit implements TextEditCommand {
    public final int start;
    public final int end;

    public SelectionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        buffer.selectionStart = TextEdits.clamp(start, buffer);
        buffer.selectionEnd = TextEdits.clamp(end, buffer);
    }

    @Override
    public final String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
