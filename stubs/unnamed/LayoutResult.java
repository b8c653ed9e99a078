// Stand-in for a laid-out text (Compose Paragraph / TextLayoutResult over android.text.Layout): size, lines and offsets.
package unnamed;

import android.text.Layout;

public final class LayoutResult {
    public final Layout paragraph;
    /** The laid-out paragraphs (one here): this layout. */
    public final LayoutResult paragraphs = this;

    public final int lineCount;

    public LayoutResult(Layout paragraph) {
        this.paragraph = paragraph;
        this.lineCount = paragraph.getLineCount();
    }

    public int getLineForOffset(int offset) {
        return paragraph.getLineForOffset(offset);
    }

    public int getLineStart(int line) {
        return paragraph.getLineStart(line);
    }

    /** End offset of line; visibleEnd leaves out trailing whitespace. */
    public int getLineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? paragraph.getLineVisibleEnd(line) : paragraph.getLineEnd(line);
    }

    /** The direction of the paragraph that holds offset. */
    public TextDirection getDirection(int offset) {
        return paragraph.getParagraphDirection(paragraph.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? TextDirection.Rtl : TextDirection.Ltr;
    }

    public float getLineTop(int line) {
        return paragraph.getLineTop(line);
    }

    public int getLineForVerticalPosition(float y) {
        return paragraph.getLineForVertical((int) y);
    }

    /** The word around offset, packed start << 32 | end. */
    public long offsetRange(int offset) {
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        String text = paragraph.getText().toString();
        words.setText(text);
        int o = Math.max(0, Math.min(offset, text.length()));
        int start = words.isBoundary(o) ? o : words.preceding(o);
        int end = words.following(Math.max(start, Math.min(o, text.length() - 1)));
        return TextRange.pack(Math.max(start, 0), end == java.text.BreakIterator.DONE ? text.length() : end);
    }

    public float getHeight() {
        return paragraph.getHeight();
    }

    public float lineLeft(int line) {
        return paragraph.getLineLeft(line);
    }

    public float lineRight(int line) {
        return paragraph.getLineRight(line);
    }

    /** The character offset nearest the packed position. */
    public int offsetForPosition(long position) {
        int line = getLineForVerticalPosition(Float.intBitsToFloat((int) position));
        return paragraph.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >> 32)));
    }

    /** The cursor's rectangle before offset: 1 px wide, as tall as its line. */
    public Rect getCursorRect(int offset) {
        int line = paragraph.getLineForOffset(offset);
        float x = paragraph.getPrimaryHorizontal(offset);
        return new Rect(x, paragraph.getLineTop(line), x + 1f, paragraph.getLineBottom(line));
    }

    /** The cursor's rectangle at offset: zero wide, the height of its line. */
    public Rect cursorRect(int offset) {
        int line = paragraph.getLineForOffset(offset);
        float x = paragraph.getPrimaryHorizontal(offset);
        return new Rect(x, paragraph.getLineTop(line), x, paragraph.getLineBottom(line));
    }
}
