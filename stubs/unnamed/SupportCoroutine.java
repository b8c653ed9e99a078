// Stand-in for the suspend lambda runBlocking runs: calls block with the blocking coroutine's scope.
package unnamed;

public final class SupportCoroutine extends SuspendLambdaBase implements Function2 {
    public final Function2 block;
    public final int kind;
    private Object scope;
    private int label;

    public SupportCoroutine(Function2 block, Continuation completion, int kind) {
        super(2, completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        SupportCoroutine coroutine = new SupportCoroutine(block, completion, kind);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SupportCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (label == 1) return result;
        label = 1;
        return block.invoke(scope, this);
    }
}
