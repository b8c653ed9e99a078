// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda that makes its coroutine with create.
package unnamed;

public abstract class SuspendLambdaBase extends ContinuationImpl {
    public final int arity;

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** A fresh copy of this lambda bound to value, completing into completion. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
