// Stand-in for kotlin.coroutines.CoroutineContext: an indexed set of elements, one per ContextKey.
package unnamed;

public interface TaskContext {
    ContextElement get(ContextKey key);

    Object fold(Function2 operation, Object initial);

    TaskContext minusKey(ContextKey key);

    /** Adds the elements of context, replacing those with the same key; the dispatcher stays outermost. */
    default TaskContext plus(TaskContext context) {
        return context == EmptyContext.INSTANCE ? this : (TaskContext) context.fold(new ContextFold(2), this);
    }
}
