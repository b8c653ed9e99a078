/*
 * Resolves the layout element a selection handle should snap to on a chosen line. It reads the
 * offset range for `offset`, then pulls each end onto the line given by lineProvider. An end
 * already on that line is kept; otherwise it becomes that line's start or end, or the last line's
 * when the index is past the end. The chosen element depends on the stored anchor and, if neither
 * end matches the anchor, on handle direction and crossing.
 */
package unnamed;

public final class OffsetResolver implements SocketSupplier {

    public final ObjectDeque layoutResult;
    public final int offset;
    public final int lineIndex;
    public final ShieldStatus selection;
    public final ValueSource2 lineProvider;

    public OffsetResolver(ObjectDeque layoutResult, int offset, int lineIndex,
                               ShieldStatus selection, ValueSource2 lineProvider) {

        this.layoutResult = layoutResult;
        this.offset = offset;
        this.lineIndex = lineIndex;
        this.selection = selection;
        this.lineProvider = lineProvider;
    }

    @Override
    public final Object invoke() {
        ObjectDeque layout = this.layoutResult;
        LayoutResult lines = (LayoutResult) layout.elements;

        Number numberProvider = (Number) this.lineProvider.getValue();
        int providedLineIndex = numberProvider.intValue();

        ShieldStatus selectionState = this.selection;
        boolean isStartHandle = selectionState.isStartHandle;
        CrossingState crossedState = selectionState.getCrossedState();
        CrossingState crossedVariant = CrossingState.CROSSED;
        boolean isCrossed = crossedState == crossedVariant;

        int offset = this.offset;
        // The range is packed with the start in the high 32 bits and the end in the low 32 bits.
        long packed = lines.offsetRange(offset);
        LayoutResult segments = lines;
        int rangeZero = TextRange.ZERO;
        int start = (int) (packed >> 32);
        int count = segments.lineCount;

        int lineIndex1 = segments.getLineForOffset(start);

        int safeStart;
        if (lineIndex1 == providedLineIndex) {
            safeStart = start;
        } else {
            if (providedLineIndex < count) {
                safeStart = lines.getLineStart(providedLineIndex);
            } else {
                safeStart = lines.getLineStart(count - 1);
            }
        }

        int byteOffset = (int) (packed & 4294967295L);
        int lineIndex2 = segments.getLineForOffset(byteOffset);

        int safeOffset;
        if (lineIndex2 == providedLineIndex) {
            safeOffset = byteOffset;
        } else {
            if (providedLineIndex < count) {
                safeOffset = segments.getLineEnd(providedLineIndex, false);
            } else {
                int lastLine = count - 1;
                safeOffset = segments.getLineEnd(lastLine, false);
            }
        }

        int anchor = this.lineIndex;

        Object result;

        // If one clamped end equals the stored anchor, the other end is returned, so the result
        // moves away from the anchor.
        if (safeStart == anchor) {
            result = layout.objectElementAt(safeOffset);
        } else if (safeOffset == anchor) {
            result = layout.objectElementAt(safeStart);
        } else {
            // The XOR flips the direction for crossed selections: a crossed start handle behaves
            // like an uncrossed end handle.
            boolean startIsLeftToRight = isStartHandle ^ isCrossed;

            boolean condition = true;
            if (startIsLeftToRight) {
                // For example, with start 4, end 6 and offset 7 in the left-to-right case, 7 > 6
                // picks the end.
                condition = offset > safeOffset;
            } else {
                condition = offset >= safeStart;
            }

            int resolvedIndex = condition ? safeOffset : safeStart;
            result = layout.objectElementAt(resolvedIndex);
        }

        return result;
    }
}
