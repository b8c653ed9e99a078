// Stand-in for kotlin's createSimpleCoroutineForSuspendFunction frame: passes a suspend function's result on to completion.
package unnamed;

public final class DirectContinuation extends ContinuationImpl {
    public DirectContinuation(Continuation completion) {
        super(completion);
    }

    public DirectContinuation(Continuation completion, TaskContext context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (result instanceof FailureResult) {
            throw sneakyThrow(((FailureResult) result).exception);
        }
        return result;
    }

    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
