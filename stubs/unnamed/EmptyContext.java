// Stand-in for kotlin.coroutines.EmptyCoroutineContext: the context without elements.
package unnamed;

public class EmptyContext implements TaskContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public TaskContext plus(TaskContext context) {
        return context;
    }

    @Override
    public TaskContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
