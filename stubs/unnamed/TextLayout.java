// Stand-in for a laid-out text (Compose Paragraph / TextLayoutResult over android.text.Layout): size, lines and offsets.
package unnamed;

import android.text.Layout;

public final class TextLayout {
    public final Layout paragraph;
    /** The laid-out paragraphs (one here): this layout. */
    public final TextLayout paragraphs = this;

    public TextLayout(Layout paragraph) {
        this.paragraph = paragraph;
    }

    public float getHeight() {
        return paragraph.getHeight();
    }

    public int lineForVerticalPosition(float y) {
        return paragraph.getLineForVertical((int) y);
    }

    public float lineLeft(int line) {
        return paragraph.getLineLeft(line);
    }

    public float lineRight(int line) {
        return paragraph.getLineRight(line);
    }

    /** The character offset nearest the packed position. */
    public int offsetForPosition(long position) {
        int line = lineForVerticalPosition(Float.intBitsToFloat((int) position));
        return paragraph.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >> 32)));
    }
}
