/*
 * Wraps an alignment object as a two-argument function that returns a PackedOffset; variant 0
 * casts the delegate to VerticalAlignment, and any other variant casts it to Alignment.
 */
package unnamed;

public final class FunctionAdapter implements Function2 {
    public final int variant;
    public final Object delegate;

    public FunctionAdapter(int variant, Object delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                long size = ((PackedOffset) obj).value;
                // Aligns within 0 and the low 32 bits of the input, then masks the result, so the
                // returned offset's high 32 bits are always zero.
                return new PackedOffset(((VerticalAlignment) this.delegate).align(0, (int) (4294967295L & size)) & 4294967295L);
            default:
                return new PackedOffset(((Alignment) this.delegate).align(0L, ((PackedOffset) obj).value, (LayoutDirection) obj2));
        }
    }
}
