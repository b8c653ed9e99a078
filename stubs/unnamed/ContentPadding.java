// Stand-in for androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl): four paddings in dp.
package unnamed;

public final class ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Unlike PaddingValuesImpl, which rejects a negative padding when it is built, this stub
     * accepts any value.
     */
    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float getStart(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? start : end;
    }

    public float getTop() {
        return top;
    }

    public float getEnd(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? end : start;
    }

    public float getBottom() {
        return bottom;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ContentPadding)) return false;
        ContentPadding p = (ContentPadding) o;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
