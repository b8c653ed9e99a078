/*
 * Finds page-sized text ranges for navigation over laid-out text, where a page is the height of
 * the node's bounds in the root. Each range method turns an offset into a line, moves one page
 * down or up in pixels, and maps back to a line. getLineBoundary turns that line into an offset,
 * and both ends go to buildRanges. Both layoutResult and node must be set before use.
 */
package unnamed;

public final class TextLayoutRanges extends RangeProvider {
    public static TextLayoutRanges instance;
    public static final TextDirection rtlDirection = TextDirection.Rtl;
    public static final TextDirection ltrDirection = TextDirection.Ltr;
    public LayoutResult layoutResult;
    public TextNode node;

    @Override // unnamed.RangeProvider
    public final int[] getRangeBefore(int i) {
        if (getText().length() > 0 && i < getText().length()) {
            // Any IllegalStateException thrown while reading the bounds makes the method return
            // null instead of a range.
            int pageHeight;
            try {
                TextNode node = this.node;
                if (node == null) {
                    Equality.throwUninitialized("node");
                    throw null;
                }
                Rect bounds = node.boundsInRoot();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException e) {
                return null;
            }
            if (i <= 0) {
                i = 0;
            }
            LayoutResult layoutResult = this.layoutResult;
            if (layoutResult == null) {
                Equality.throwUninitialized("layoutResult");
                throw null;
            }
            int startLine = layoutResult.getLineForOffset(i);
            LayoutResult layoutResult2 = this.layoutResult;
            if (layoutResult2 == null) {
                Equality.throwUninitialized("layoutResult");
                throw null;
            }
            float endTop = layoutResult2.getLineTop(startLine) + pageHeight;
            LayoutResult layoutResult3 = this.layoutResult;
            if (layoutResult3 == null) {
                Equality.throwUninitialized("layoutResult");
                throw null;
            }
            LayoutResult layout = layoutResult3;
            float lastLineTop = layout.getLineTop(layout.lineCount - 1);
            LayoutResult layoutResult4 = this.layoutResult;
            int endLine;
            if (endTop < lastLineTop) {
                if (layoutResult4 == null) {
                    Equality.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = layoutResult4.getLineForVerticalPosition(endTop);
            } else {
                if (layoutResult4 == null) {
                    Equality.throwUninitialized("layoutResult");
                    throw null;
                }
                endLine = layoutResult4.lineCount;
            }
            endLine--;
            // With Ltr, getLineBoundary gives the last offset of a left-to-right line, and the +1
            // turns it into an exclusive end.
            return buildRanges(i, getLineBoundary(endLine, ltrDirection) + 1);
        }
        return null;
    }

    @Override // unnamed.RangeProvider
    public final int[] getRangeAfter(int i) {
        // Needs non-empty text and an i above 0; i is then clamped to the text length.
        if (getText().length() > 0 && i > 0) {
            int pageHeight;
            try {
                TextNode node = this.node;
                if (node == null) {
                    Equality.throwUninitialized("node");
                    throw null;
                }
                Rect bounds = node.boundsInRoot();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException e) {
                return null;
            }
            int length = getText().length();
            if (length <= i) {
                i = length;
            }
            LayoutResult layoutResult = this.layoutResult;
            if (layoutResult == null) {
                Equality.throwUninitialized("layoutResult");
                throw null;
            }
            int endLine = layoutResult.getLineForOffset(i);
            LayoutResult layoutResult2 = this.layoutResult;
            if (layoutResult2 == null) {
                Equality.throwUninitialized("layoutResult");
                throw null;
            }
            float startTop = layoutResult2.getLineTop(endLine) - pageHeight;
            int startLine;
            if (startTop > 0.0F) {
                LayoutResult layoutResult3 = this.layoutResult;
                if (layoutResult3 == null) {
                    Equality.throwUninitialized("layoutResult");
                    throw null;
                }
                startLine = layoutResult3.getLineForVerticalPosition(startTop);
            } else {
                startLine = 0;
            }
            // When i is the text end and the page spans more than one line, the start moves one
            // line down. Passing Rtl makes a left-to-right line resolve to its start offset.
            return buildRanges(getLineBoundary(i == getText().length() && startLine < endLine ? startLine + 1 : startLine, rtlDirection), i);
        }
        return null;
    }

    /**
     * Returns the line's start offset when the text direction at that start differs from
     * textDirection, otherwise the line's last offset (its end minus one); every read of an unset
     * layoutResult ends in an exception.
     */
    public final int getLineBoundary(int i, TextDirection textDirection) {
        LayoutResult layoutResult2 = this.layoutResult;
        if (layoutResult2 != null) {
            int lineStart = layoutResult2.getLineStart(i);
            LayoutResult layoutResult3 = this.layoutResult;
            if (layoutResult3 != null) {
                if (textDirection != layoutResult3.getDirection(lineStart)) {
                    LayoutResult layoutResult4 = this.layoutResult;
                    if (layoutResult4 != null) {
                        return layoutResult4.getLineStart(i);
                    }
                    Equality.throwUninitialized("layoutResult");
                    throw null;
                }
                LayoutResult layoutResult5 = this.layoutResult;
                if (layoutResult5 != null) {
                    return (layoutResult5.getLineEnd(i, false) - 1) + 0;
                }
                Equality.throwUninitialized("layoutResult");
                throw null;
            }
            Equality.throwUninitialized("layoutResult");
            throw null;
        }
        Equality.throwUninitialized("layoutResult");
        throw null;
    }
}
