// Stand-in for the sealed base of a drag's progress states (InProgress and the like).
package unnamed;

public abstract class StateBase {
}
