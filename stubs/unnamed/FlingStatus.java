// Stand-in for the status of a drag's fling phase.
package unnamed;

public enum FlingStatus {
    NotInitialized, Running, Finished
}
