// Stand-in for androidx.compose.ui.text.input.TextFieldValue: text, selection and composition of an editable field.
package unnamed;

public final class TextFieldValue {
    public final TextValue text;
    /** Packed TextRange. */
    public final long selection;
    /** Packed TextRange of the IME composition, or null. */
    public final TextRange composition;

    public TextFieldValue(TextValue text, long selection, TextRange composition) {
        int length = text.length();
        this.text = text;
        this.selection = TextRange.pack(Math.max(0, Math.min(TextRange.start(selection), length)), Math.max(0, Math.min(TextRange.end(selection), length)));
        this.composition = composition;
    }

    /** TextFieldValue(text, selection) with the defaults of mask (2 selection 0, 4 no composition). */
    public TextFieldValue(int mask, long selection, String text) {
        this(new TextValue(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    public boolean equals(Object o) {
        if (!(o instanceof TextFieldValue)) return false;
        TextFieldValue v = (TextFieldValue) o;
        return v.selection == selection && v.text.equals(text) && Equality.areEqual(v.composition, composition);
    }

    public int hashCode() {
        return text.hashCode() * 31 + Long.hashCode(selection);
    }
}
