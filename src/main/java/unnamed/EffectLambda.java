/*
 * Suspend lambda that shows the cursor and returns Unit without ever suspending.
 */
package unnamed;

/** The cursor effect run when the text or selection changes: the cursor shows at once. */
public final class EffectLambda extends SuspendLambdaBase implements Function2 {
    private final ChartAnimation cursor;

    public EffectLambda(ChartAnimation cursor, Continuation completion, int arity) {
        super(2, completion);
        this.cursor = cursor;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each call gets a fresh copy bound to its own completion, sharing only the cursor.
        return new EffectLambda(cursor, completion, 2);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds that copy and runs its body at once.
        return ((EffectLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        cursor.show();
        return Unit.INSTANCE;
    }
}
