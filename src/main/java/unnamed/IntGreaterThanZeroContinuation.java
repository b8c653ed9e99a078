package unnamed;

public final class IntGreaterThanZeroContinuation extends hu1 implements tb0 {

    public int label;

    public IntGreaterThanZeroContinuation(int i, fr continuation) {
        super(i, continuation);
    }

    @Override
    public final Object h(Object number, Object continuation) {
        int intValue = ((Number) number).intValue();
        // Unboxes the number into a fresh instance's label and runs it at once. The result is
        // label > 0, so 0 and negative values give false.
        return ((IntGreaterThanZeroContinuation) p((fr) continuation, intValue)).r(q42.a);
    }

    @Override
    public final fr p(fr continuation, Object obj) {
        IntGreaterThanZeroContinuation intGreaterThanZeroContinuation = new IntGreaterThanZeroContinuation(2, continuation);
        intGreaterThanZeroContinuation.label = ((Number) obj).intValue();
        return intGreaterThanZeroContinuation;
    }

    @Override
    public final Object r(Object obj) {
        ha0.L(obj);
        return Boolean.valueOf(this.label > 0);
    }
}
