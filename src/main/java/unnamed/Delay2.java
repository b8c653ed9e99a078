/*
 * Timing contract that either runs a block after a delay, returning a disposable handle, or
 * resumes a continuation later.
 */
package unnamed;

public interface Delay2 {
    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, TaskContext context);

    void scheduleResume(long timeMillis, CancellableContinuation continuation);
}
