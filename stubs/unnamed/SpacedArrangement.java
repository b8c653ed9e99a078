// Stand-in for Arrangement.spacedBy(space, alignment): children a fixed gap apart, the group placed by alignment.
package unnamed;

public final class SpacedArrangement implements VerticalSpacing {
    public final float space;
    /** (leftover size, layout direction) to the group's offset; null packs the group at the start. */
    public final Function2 alignment;

    public SpacedArrangement(float space, Function2 alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        int gap = density.roundToPx(space);
        int pos = 0;
        int last = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = Math.min(pos, totalSize - sizes[i]);
            last = Math.min(gap, totalSize - outPositions[i] - sizes[i]);
            pos = outPositions[i] + sizes[i] + last;
        }
        int used = pos - last;
        if (alignment != null && used < totalSize) {
            int offset = (Integer) alignment.invoke(totalSize - used, LayoutDirection.Ltr);
            for (int i = 0; i < sizes.length; i++) outPositions[i] += offset;
        }
    }

    public boolean equals(Object o) {
        return o instanceof SpacedArrangement && ((SpacedArrangement) o).space == space && Equality.areEqual(((SpacedArrangement) o).alignment, alignment);
    }

    /**
     * Compose's data class also hashes alignment; this hashes only space.
     */
    public int hashCode() {
        return Float.hashCode(space);
    }

    public String toString() {
        return "Arrangement#spacedAligned(" + space + ')';
    }
}
