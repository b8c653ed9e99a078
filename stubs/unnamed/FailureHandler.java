// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.
package unnamed;

public interface FailureHandler extends ContextElement {
    ContextKey KEY = new ContextKey() {
    };

    void handleException(TaskContext context, Throwable exception);

    @Override
    default ContextKey getKey() {
        return KEY;
    }
}
