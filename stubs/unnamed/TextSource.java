// Stand-in for androidx.compose.ui.text.input.PartialGapBuffer: the editable characters of an editing buffer.
package unnamed;

public final class TextSource {
    public final StringBuilder chars;

    public TextSource(String text) {
        this.chars = new StringBuilder(text);
    }

    public final int length() {
        return chars.length();
    }

    @Override
    public final String toString() {
        return chars.toString();
    }
}
