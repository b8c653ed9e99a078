// Stand-in for the clock a BoundTimeSource reads: the elapsed time, optionally resetting it.
package unnamed;

public interface ClockSource {
    long elapsed(boolean reset);
}
