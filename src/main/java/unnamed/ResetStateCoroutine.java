/*
 * Resets an owner's state as a one-shot suspend block: invoke makes a fresh instance bound to the
 * given completion and runs its body at once, and invokeSuspend stops the timer, marks the last
 * update as Long.MIN_VALUE, clears the resetting flag and publishes a recomputed value for the
 * key.
 */
package unnamed;

public final class ResetStateCoroutine extends SuspendLambdaBase implements Dispatcher {
    public final ResetOwner owner;
    public final Object key;

    public ResetStateCoroutine(ResetOwner owner, Object key, Continuation completion) {
        super(1, completion);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        ResetStateCoroutine coroutine = new ResetStateCoroutine(owner, key, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        owner.state.timer.cancel();
        owner.state.lastUpdate = Long.MIN_VALUE;
        owner.resetting.setValue(false);

        Object computed = owner.compute(key);
        // The same computed value goes to both the state's current value and the owner's result.
        owner.state.current.setValue(computed);
        owner.result.setValue(computed);
        return Unit.INSTANCE;
    }
}
