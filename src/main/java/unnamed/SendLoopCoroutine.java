/*
 * A suspend lambda that asks the producer scope's connectivity repository to schedule a send on
 * its sendQueue using the timeout given at construction. invoke binds a fresh copy to the producer
 * through create and runs invokeSuspend once with Unit.
 */
package unnamed;

public final class SendLoopCoroutine extends SuspendLambdaBase implements Function2 {

    public final long timeout;

    public Object scope;

    public SendLoopCoroutine(long timeout, Continuation continuation) {
        super(2, continuation);
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object producer, Object continuation) {
        ProducerScope producerScope = (ProducerScope) producer;
        // A new instance is created per call, so the `scope` field of this object is never
        // touched.
        SendLoopCoroutine coroutine = (SendLoopCoroutine) create((Continuation) continuation, producerScope);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Continuation continuation, Object producer) {
        SendLoopCoroutine coroutine = new SendLoopCoroutine(timeout, continuation);
        coroutine.scope = producer;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);

        ProducerScope producer = (ProducerScope) scope;
        ConnectivityRepository repository = producer.connectivity;
        long delay = timeout;
        // The repository's own queue is scheduled, and the timeout captured at construction is
        // passed unchanged.
        repository.scheduleSend(repository.sendQueue, delay, 1);

        return Unit.INSTANCE;
    }
}
