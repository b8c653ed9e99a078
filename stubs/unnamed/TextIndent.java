// Stand-in for androidx.compose.ui.text.style.TextIndent: first-line and rest-line indents (packed sp).
package unnamed;

public final class TextIndent {
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
