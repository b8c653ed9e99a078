// Stand-in for the signal value a flow step receives (kotlin.Unit in a flow of ticks).
package unnamed;

public interface Signal {
}
