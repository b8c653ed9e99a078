// Stand-in for kotlinx.coroutines' exception helpers: addSuppressed and the uncaught-exception path.
package unnamed;

public final class ExceptionHandling {
    private ExceptionHandling() {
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
