// Stand-in for kotlinx.coroutines.CancellableContinuation: a suspended caller resumed once, or cancelled.
package unnamed;

public interface CancellableContinuation {
    TaskContext getContext();

    void resume(Object value);

    boolean cancel(Throwable cause);
}
