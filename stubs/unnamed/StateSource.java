// Stand-in for the source a state controller reads: its transition, whether it runs and its current entry.
package unnamed;

public final class StateSource {
    public final Run state;

    public StateSource(Run state) {
        this.state = state;
    }

    /** The running state of the source. */
    public interface Run {
        boolean isRunning();

        StateEntry current();
    }
}
