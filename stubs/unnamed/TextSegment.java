// Stand-in for a segment of text (start and end offsets) held in a segment map.
package unnamed;

public final class TextSegment {
    public final int start;
    public final int end;

    public TextSegment(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
