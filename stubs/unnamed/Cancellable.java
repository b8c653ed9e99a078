// Stand-in for kotlinx.coroutines' cancel(cause) on a job handle.
package unnamed;

public interface Cancellable {
    /** Cancels with cause (null: a plain cancellation). */
    void clear(java.util.concurrent.CancellationException cause);
}
