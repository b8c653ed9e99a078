// Stand-in for the data a StateHolder keeps (the wrapped latest state).
package unnamed;

public interface StateData {
}
