/*
 * A suspend lambda whose kind decides how invoke reads its three arguments. For each kind, invoke
 * builds a fresh step with arity 3 and the same kind around the given continuation, runs its
 * invokeSuspend at once with Unit, and returns Unit without suspending.
 */
package unnamed;

public final class CoroutineStep extends SuspendLambdaBase implements ContentFunction {
    public final int kind;

    public CoroutineStep(int n, Continuation e, int kind) {
        super(n, e);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object v, Object v2, Object v3) {
        // The casts act as type checks. Kind 0 expects a CoroutineScope and a PackedOffset, kind 1
        // a Number, and any other kind a PointerScope and a PackedOffset; a mismatch throws
        // ClassCastException.
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) v;
                long l = ((PackedOffset) v2).value;
                Continuation continuation = (Continuation) v3;
                new CoroutineStep(3, continuation, 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) v;
                ((Number) v2).floatValue();
                Continuation continuation = (Continuation) v3;
                new CoroutineStep(3, continuation, 1).invokeSuspend(unit);
                return unit;
            }
            default: {
                PointerScope scope = (PointerScope) v;
                long l = ((PackedOffset) v2).value;
                Continuation continuation = (Continuation) v3;
                new CoroutineStep(3, continuation, 2).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result passed in is thrown here; otherwise every kind yields Unit.
        ResultUtils.throwOnFailure(object);
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            default: {
                return unit;
            }
            case 1: {
                return unit;
            }
            case 0:
        }
        return unit;
    }
}
