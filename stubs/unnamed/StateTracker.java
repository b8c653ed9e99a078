// Stand-in for the snapshot observer's tracker of observed scopes.
package unnamed;

public interface StateTracker {
}
