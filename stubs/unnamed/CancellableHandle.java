// Stand-in for a handle whose work can be cancelled.
package unnamed;

public interface CancellableHandle {
    void cancel();
}
