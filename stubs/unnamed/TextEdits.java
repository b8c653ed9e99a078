// Stand-in for the androidx.compose.ui.text.input EditCommand classes (commit, set composing text/region, delete in code points, set selection, finish composing, delete all).
package unnamed;

final class TextEdits {
    private TextEdits() {}

    static int clamp(int i, TextEditBuffer b) {
        return Math.max(0, Math.min(i, b.text.length()));
    }

    /** Puts text over the composition (or the selection) and places the cursor as newCursorPosition asks. */
    static void put(TextEditBuffer b, String text, int newCursorPosition, boolean composing) {
        int start = b.compositionStart >= 0 ? b.compositionStart : b.selectionStart;
        int end = b.compositionStart >= 0 ? b.compositionEnd : b.selectionEnd;
        b.replace(start, end, text);
        if (composing && !text.isEmpty()) {
            b.compositionStart = start;
            b.compositionEnd = start + text.length();
        }
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        b.selectionStart = b.selectionEnd = clamp(cursor, b);
    }
}
