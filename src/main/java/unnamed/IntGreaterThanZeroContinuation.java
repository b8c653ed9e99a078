/*
 * Suspend lambda that takes an Int and answers whether it is positive. invoke builds a fresh
 * instance through create with the number stored in label, then runs invokeSuspend with Unit,
 * which returns the Boolean.
 */
package unnamed;

public final class IntGreaterThanZeroContinuation extends SuspendLambdaBase implements Function2 {

    public int label;

    public IntGreaterThanZeroContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object number, Object continuation) {
        int intValue = ((Number) number).intValue();
        return ((IntGreaterThanZeroContinuation) create((Continuation) continuation, intValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        IntGreaterThanZeroContinuation intGreaterThanZeroContinuation = new IntGreaterThanZeroContinuation(2, continuation);
        // label holds the argument here and is what invokeSuspend compares; e.g. 3 gives true,
        // while 0 and -2 give false.
        intGreaterThanZeroContinuation.label = ((Number) obj).intValue();
        return intGreaterThanZeroContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(this.label > 0);
    }
}
