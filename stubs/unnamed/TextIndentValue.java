// Stand-in for androidx.compose.ui.text.style.TextIndent of a ParagraphStyle (packed sp).
package unnamed;

public final class TextIndentValue {
    public final long firstLine;
    public final long restLine;

    public TextIndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
