// Stand-in for emoji2's EmojiProcessor.EmojiProcessLookupCallback: the end of the emoji that covers an offset.
package unnamed;

public final class EmojiLookupCallback {
    public final int offset;
    public int start = -1;
    public int end = -1;

    public EmojiLookupCallback(int offset) {
        this.offset = offset;
    }

    /** Records an emoji found at [start, end); returns false once the offset's emoji is found. */
    public boolean handleEmoji(int start, int end) {
        if (start <= offset && offset < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        return end <= offset;
    }
}
