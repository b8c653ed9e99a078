// Stand-in for boxing a packed TextRange into the state a text field's handles read.
package unnamed;

public final class TextRanges {
    public static TextRange toState(long range) {
        return new TextRange(range);
    }
}
