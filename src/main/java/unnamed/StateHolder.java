/*
 * Wraps a single StateData value as a StateEntry.
 */
package unnamed;

public final class StateHolder implements StateEntry {
    public final StateData state;

    public StateHolder(StateData state) {
        this.state = state;
    }
}
