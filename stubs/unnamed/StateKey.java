// Stand-in for a state key compared by identity (KeyedStateFactory).
package unnamed;

public final class StateKey {
}
