// Stand-in for androidx.compose.ui.platform.AccessibilityIterators.AbstractTextSegmentIterator: the text segment before or after an index, for accessibility movement.
package unnamed;

public abstract class RangeProvider {
    private String text;

    public void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        if (text == null) Equality.throwUninitialized("text");
        return text;
    }

    public abstract int[] getRangeBefore(int index);

    public abstract int[] getRangeAfter(int index);

    /** {start, end}, or null for an empty or negative range. */
    public final int[] buildRanges(int start, int end) {
        if (start < 0 || end < 0 || start == end) return null;
        return new int[] {start, end};
    }
}
