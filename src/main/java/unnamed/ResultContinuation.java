/*
 * Continuation for ConnectivityRepository.awaitSend: on resume it stores the result, sets the sign
 * bit of resultFlags while keeping the other bits, and calls awaitSend again with 0 and itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public final ConnectivityRepository owner;
    public Object pending;
    public Object result;
    public int resultFlags;

    public ResultContinuation(ConnectivityRepository connectivityRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = connectivityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.awaitSend(0L, this);
    }
}
