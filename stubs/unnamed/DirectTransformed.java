// Stand-in for kotlin's createCoroutineFromSuspendFunction frame: runs a suspend block that is no SuspendLambdaBase.
package unnamed;

public final class DirectTransformed extends ContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public DirectTransformed(Continuation completion, Object receiver, Function2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    public DirectTransformed(Continuation completion, TaskContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    /** First call starts block with this as its continuation; the second passes its result on. */
    @Override
    public Object invokeSuspend(Object result) {
        if (result instanceof FailureResult) {
            throw DirectContinuation.sneakyThrow(((FailureResult) result).exception);
        }
        if (label++ == 0) {
            return block.invoke(receiver, this);
        }
        return result;
    }
}
