// Stand-in for androidx.compose.runtime.RecomposeScope: something a change makes redo its work.
package unnamed;

public interface Invalidatable {
    void invalidate();
}
