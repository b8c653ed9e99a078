/*
 * Measured placeable whose size packs two ints into one long; for every kind it reports no
 * alignment-line value and its placement does nothing.
 */
package unnamed;

public final class PackedLongSpan extends PlaceableItem {
    public final int kind;

    public PackedLongSpan(int i, int i2, int i3) {
        this.kind = i3;
        switch (i3) {
            case 1:
                // The first int fills the high 32 bits and the second the low 32; e.g. (3, 5)
                // gives 12884901893. Masking keeps a negative second value, such as -1, from
                // overwriting the high half.
                setMeasuredSize(((i2 & 0xFFFFFFFFL) | (((long) i) << 32)));
                return;
            case 2:
                setMeasuredSize(((i2 & 0xFFFFFFFFL) | (((long) i) << 32)));
                return;
            default:
                setMeasuredSize(((i2 & 0xFFFFFFFFL) | (((long) i) << 32)));
                return;
        }
    }

    private final void paintFirst(long j, float f, Dispatcher sizeChangeListener) {
    }

    private final void paintSecond(long j, float f, Dispatcher sizeChangeListener) {
    }

    private final void paintThird(long j, float f, Dispatcher sizeChangeListener) {
    }

    @Override
    public final int get(AlignmentLine ratio) {
        // Integer.MIN_VALUE is returned for every kind and line.
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeDelegatePos(long j, float f, Dispatcher sizeChangeListener) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
