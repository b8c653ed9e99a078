// Stand-in for a holder that exposes its current state.
package unnamed;

public interface StateProvider {
    StateValue getState();
}
