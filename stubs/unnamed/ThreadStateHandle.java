// Stand-in for kotlinx.coroutines.UndispatchedCoroutine's thread state: restores it unless already disposed.
package unnamed;

public interface ThreadStateHandle {
    boolean isDisposed();
}
