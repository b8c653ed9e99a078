/*
 * Continuation base whose context is always EmptyContext. The constructor accepts a null
 * completion or one whose context is EmptyContext, and fails for any other context.
 */
package unnamed;

public abstract class RestrictedSuspensionContinuation extends ContinuationImpl {
    public RestrictedSuspensionContinuation(Continuation c) {
        super(c);
        boolean hasEmptyContext = true;
        // A null completion counts as having an empty context.
        if (c != null && c.getContext() != EmptyContext.INSTANCE) {
            hasEmptyContext = false;
        }
        if (!hasEmptyContext) {
            Assertions.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final TaskContext getContext() {
        return EmptyContext.INSTANCE;
    }

}
