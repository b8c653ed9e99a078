// Stand-in for kotlinx.coroutines' exception helpers: addSuppressed and the uncaught-exception path.
package unnamed;

public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    /** Gives exception to the context's FailureHandler, or to the uncaught path when there is none or it fails too. */
    public static void handleCoroutineException(TaskContext context, Throwable exception) {
        FailureHandler handler = (FailureHandler) context.get(FailureHandler.KEY);
        if (handler != null) {
            try {
                handler.handleException(context, exception);
                return;
            } catch (Throwable handlerFailure) {
                if (exception != handlerFailure) {
                    RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                    addSuppressed(wrapped, exception);
                    exception = wrapped;
                }
            }
        }
        handleUncaught(context, exception);
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        if (target != exception) {
            target.addSuppressed(exception);
        }
    }

    /** Hands exception to the current thread's uncaught-exception handler. */
    public static void handleUncaught(TaskContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
