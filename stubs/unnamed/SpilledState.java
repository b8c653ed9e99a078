// Stand-in for a local spilled into ResumingContinuation across a suspension.
package unnamed;

public interface SpilledState {
}
