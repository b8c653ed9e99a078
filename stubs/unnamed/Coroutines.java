// Stand-in for kotlinx.coroutines' builders: launch, coroutineScope, cancel and cancellable resume.
package unnamed;

import java.util.concurrent.CancellationException;

public class Coroutines {
    Coroutines() {
    }

    /** launch: bit 1 of defaults leaves context empty, bit 2 starts DEFAULT. */
    public static Job launch(CoroutineScope scope, TaskContext context, StartMode start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = StartMode.DEFAULT;
        }
        AbstractCoroutine coroutine = new AbstractCoroutine(newContext(scope.getCoroutineContext(), context), true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /** The scope's context plus context, with Dispatchers.Default when neither names a dispatcher. */
    public static TaskContext newContext(TaskContext scopeContext, TaskContext context) {
        TaskContext combined = scopeContext.plus(context);
        return combined.get(CoroutineDispatcher.KEY) == null ? combined.plus(Dispatchers.Default) : combined;
    }

    /** Runs block in a child scope and returns when it and all its children are done. */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        ScopedCoroutine coroutine = new ScopedCoroutine(continuation, continuation.getContext());
        return coroutine.startUndispatchedOrReturn(coroutine, block);
    }

    /** A scope over context, given a Job when it has none. */
    public static CoroutineScope scopeOf(TaskContext context) {
        TaskContext scoped = context.get(Job.KEY) != null ? context : context.plus(new Job(null));
        return () -> scoped;
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        cancel(scope.getCoroutineContext(), cause);
    }

    public static void cancel(TaskContext context, CancellationException cause) {
        Job job = (Job) context.get(Job.KEY);
        if (job != null) {
            job.cancel(cause);
        }
    }


    /** The not yet started coroutine of block with receiver, completing into completion (kotlin's createCoroutineUnintercepted). */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        if (block instanceof SuspendLambdaBase) {
            return ((SuspendLambdaBase) block).create(completion, receiver);
        }
        return new DirectTransformed(completion, receiver, block);
    }

    /** Resumes continuation, with the job's cancellation instead of a value when its job is no longer active. */
    public static void resumeCancellable(Continuation continuation, Object result) {
        Job job = (Job) continuation.getContext().get(Job.KEY);
        if (job != null && !job.isActive() && !(result instanceof FailureResult)) {
            result = new FailureResult(job.getCancellationException());
        }
        continuation.resumeWith(result);
    }
}
