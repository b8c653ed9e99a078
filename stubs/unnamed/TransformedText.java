// Stand-in for androidx.compose.ui.text.input.TransformedText: the text shown and how its offsets map to the original.
package unnamed;

public final class TransformedText {
    /** OffsetMapping.Identity. */
    public static final Converter IDENTITY = new Converter() {
        @Override
        public int encode(int value) {
            return value;
        }

        @Override
        public int decode(int value) {
            return value;
        }
    };
    public final TextValue text;
    public final Converter offsetMapping;

    public TransformedText(TextValue text, Converter offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
