// Stand-in for kotlin.coroutines.CoroutineContext: an indexed set of elements, one per ContextKey.
package unnamed;

public interface CoroutineContext {
    ContextElement get(ContextKey key);

    Object fold(Function2 operation, Object initial);

    CoroutineContext minusKey(ContextKey key);

    /** Adds the elements of context, replacing those with the same key; the dispatcher stays outermost. */
    default CoroutineContext plus(CoroutineContext context) {
        return context == EmptyContext.INSTANCE ? this : (CoroutineContext) context.fold(new ContextFold(2), this);
    }
}
