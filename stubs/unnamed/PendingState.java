// Stand-in for kotlinx.coroutines.Incomplete: the state of a job not yet complete.
package unnamed;

public interface PendingState {
}
