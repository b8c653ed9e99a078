// Stand-in for the sealed base of an interaction's states (Idle and the like).
package unnamed;

public abstract class State {
}
