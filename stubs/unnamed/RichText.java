// Stand-in for androidx.compose.ui.text.AnnotatedString: text with its annotations.
package unnamed;

import java.util.List;

public final class RichText implements CharSequence {
    public final String text;
    public final List annotations;

    public RichText(String text) {
        this(text, List.of());
    }

    public RichText(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public RichText subSequence(int start, int end) {
        return new RichText(text.substring(start, end));
    }

    @Override
    public String toString() {
        return text;
    }

    public boolean equals(Object o) {
        return o instanceof RichText && ((RichText) o).text.equals(text) && ((RichText) o).annotations.equals(annotations);
    }

    public int hashCode() {
        return text.hashCode();
    }
}
