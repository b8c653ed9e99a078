// Stand-in for androidx.compose.ui.text.AnnotatedString: text with its annotations.
package unnamed;

import java.util.List;

public final class TextValue implements CharSequence {
    public final String text;
    public final List annotations;

    public TextValue(String text) {
        this(text, List.of());
    }

    public TextValue(String text, List annotations) {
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
    public TextValue subSequence(int start, int end) {
        // Unlike AnnotatedString, which keeps the annotations overlapping the range, this stub
        // gives the slice no annotations.
        return new TextValue(text.substring(start, end));
    }

    @Override
    public String toString() {
        return text;
    }

    public boolean equals(Object o) {
        return o instanceof TextValue && ((TextValue) o).text.equals(text) && ((TextValue) o).annotations.equals(annotations);
    }

    public int hashCode() {
        return text.hashCode();
    }
}
