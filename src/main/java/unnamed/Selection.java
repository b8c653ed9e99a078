/*
 * A text selection between two points, with a flag for crossed handles. range packs the start and
 * end offsets once, at construction. equals, hashCode and toString use only start, end and
 * handlesCrossed, since range and anchor follow from the endpoints.
 */
package unnamed;

public final class Selection {
    public final SelectionPoint start;
    public final SelectionPoint end;
    public final boolean handlesCrossed;
    /** The selected offsets as a packed TextRange. */
    public final long range;
    /** The end the selection started from. */
    public final SelectionPoint anchor;

    public Selection(SelectionPoint start, SelectionPoint end, boolean handlesCrossed) {
        super();
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
        this.range = TextRange.pack(start.offset, end.offset);
        this.anchor = start;
    }

    public static Selection copy(Selection selection, SelectionPoint start, SelectionPoint end, boolean handlesCrossed, int which) {
        // Bit 1 of which keeps the selection's own start and bit 2 keeps its end. which = 3 keeps
        // both endpoints, so only the crossing flag changes; handlesCrossed always comes from the
        // argument.
        SelectionPoint newStart = (which & 1) != 0 ? selection.start : start;
        SelectionPoint newEnd = (which & 2) != 0 ? selection.end : end;
        return new Selection(newStart, newEnd, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Selection)) {
            return false;
        }

        Selection selection = (Selection)other;
        if (!Equality.equal(this.start, selection.start)) {
            return false;
        }

        if (!Equality.equal(this.end, selection.end)) {
            return false;
        }

        return this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        int startHash = this.start.hashCode();
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + startHash * 31) * 31);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
