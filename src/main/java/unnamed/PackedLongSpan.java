package unnamed;

public final class PackedLongSpan extends z71 {
    public final int kind;

    /**
     * Packs i into the high 32 bits and i2 into the low 32 bits. Masking stops a negative i2 from
     * filling the high half: i=1, i2=-1 gives 0x1FFFFFFFF. Every kind packs the same way.
     */
    public PackedLongSpan(int i, int i2, int i3) {
        this.kind = i3;
        switch (i3) {
            case 1:
                l0(((i2 & 0xFFFFFFFFL) | (((long) i) << 32)));
                return;
            case 2:
                l0(((i2 & 0xFFFFFFFFL) | (((long) i) << 32)));
                return;
            default:
                l0(((i2 & 0xFFFFFFFFL) | (((long) i) << 32)));
                return;
        }
    }

    private final void paintFirst(long j, float f, pb0 sizeChangeListener) {
    }

    private final void paintSecond(long j, float f, pb0 sizeChangeListener) {
    }

    private final void paintThird(long j, float f, pb0 sizeChangeListener) {
    }

    @Override
    public final int e0(x2 ratio) {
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
    public final void k0(long j, float f, pb0 sizeChangeListener) {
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
