/*
 * Records where one laid-out paragraph sits inside a larger text. It holds its character range
 * (startIndex to endIndex) and line range, and the vertical band from top to bottom. Its methods
 * convert between paragraph-local and whole-text coordinates: shiftTextRange and offsetByTop map
 * outward, and clampOffset and offsetByNegativeTop map inward. Equality compares the paragraph
 * reference and all six numbers.
 */
package unnamed;

public final class ParagraphInfo {

    public final LayoutResult paragraph;

    /**
     * Whole-text character index where this paragraph's text begins. shiftTextRange adds it and
     * clampOffset subtracts it.
     */
    public final int startIndex;

    public final int endIndex;

    public final int startLineIndex;

    public final int endLineIndex;

    /**
     * Vertical position of the paragraph within the whole text, used as the y shift between local
     * and global rects.
     */
    public final float top;

    public final float bottom;

    public ParagraphInfo(
            LayoutResult paragraph,
            int startIndex,
            int endIndex,
            int startLineIndex,
            int endLineIndex,
            float top,
            float bottom
    ) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Moves a paragraph-local rect into whole-text space by (0, top). The x part goes in the high
     * 32 bits and y in the low 32 bits. With top = 120, a rect at y 5 moves to y 125.
     */
    public final Rect offsetByTop(Rect offset) {
        // (0, top) packed as two float bit patterns in one long
        return offset.plus(
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL
        );
    }

    /**
     * Maps a local range, packed as start in the high 32 bits and end in the low 32 bits, into
     * whole-text indices. With startIndex 10, local (2, 5) becomes (12, 15).
     */
    public final long shiftTextRange(long range, boolean clampToBounds) {
        // When clampToBounds is set, TextRange.EMPTY is returned as is instead of being shifted by
        // startIndex.
        if (clampToBounds) {
            long empty = TextRange.EMPTY;
            if (TextRange.sameRange(range, empty)) {
                return empty;
            }
        }
        int start = this.startIndex;
        return TextRangeFactory.TextRange(
                (int) (range >> 32) + start,
                (int) (range & 0xffffffffL) + start
        );
    }

    /**
     * Inverse of offsetByTop: it shifts by (0, -top) to turn a whole-text rect into
     * paragraph-local coordinates.
     */
    public final Rect offsetByNegativeTop(Rect offset) {
        float negativeTop = -this.top;
        return offset.plus(
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(negativeTop) & 0xffffffffL
        );
    }

    /**
     * Clamps a whole-text index into this paragraph's range, then makes it local. With range 10 to
     * 20, index 25 gives 10 and index 3 gives 0.
     */
    public final int clampOffset(int index) {
        return IndexClamp.clamp(
                index,
                this.startIndex,
                this.endIndex
        ) - this.startIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo info = (ParagraphInfo) other;
        // paragraph is compared by reference. Float.compare treats NaN as equal to NaN, and 0.0 as
        // different from -0.0.
        return this.paragraph != info.paragraph
                ? false
                : (this.startIndex != info.startIndex
                        ? false
                        : (this.endIndex != info.endIndex
                                ? false
                                : (this.startLineIndex != info.startLineIndex
                                        ? false
                                        : (this.endLineIndex != info.endLineIndex
                                                ? false
                                                : (Float.compare(this.top, info.top) != 0
                                                        ? false
                                                        : Float.compare(this.bottom, info.bottom) == 0)))));
    }

    @Override
    public final int hashCode() {
        int result = this.paragraph.hashCode();

        result = result * 31 + this.startIndex;
        result = result * 31 + this.endIndex;
        result = result * 31 + this.startLineIndex;
        result = result * 31 + this.endLineIndex;
        result = result * 31 + Float.hashCode(this.top);

        return result * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        return "ParagraphInfo(paragraph="
                + this.paragraph
                + ", startIndex="
                + this.startIndex
                + ", endIndex="
                + this.endIndex
                + ", startLineIndex="
                + this.startLineIndex
                + ", endLineIndex="
                + this.endLineIndex
                + ", top="
                + this.top
                + ", bottom="
                + this.bottom
                + ")";
    }
}
