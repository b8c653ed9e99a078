// Stand-in for androidx.compose.ui.text.input.EditingBuffer: text with a selection and a composition that edits keep in step.
package unnamed;

public final class TextEditBuffer {
    public final TextSource text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextEditBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = new TextSource(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** Replaces start..end with s; the cursor goes after s and any composition ends. */
    public final void replace(int start, int end, String s) {
        text.chars.replace(start, end, s);
        selectionStart = selectionEnd = start + s.length();
        compositionStart = compositionEnd = -1;
    }

    /** Deletes start..end and moves the selection and composition with the text after it. */
    public final void delete(int start, int end) {
        text.chars.delete(start, end);
        selectionStart = shift(selectionStart, start, end);
        selectionEnd = shift(selectionEnd, start, end);
        if (compositionStart >= 0) {
            compositionStart = shift(compositionStart, start, end);
            compositionEnd = shift(compositionEnd, start, end);
            if (compositionStart == compositionEnd) compositionStart = compositionEnd = -1;
        }
    }

    private static int shift(int i, int start, int end) {
        return i <= start ? i : i >= end ? i - (end - start) : start;
    }
}
