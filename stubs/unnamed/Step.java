// Stand-in for a local spilled into SuspendingContinuation across a suspension (the step being run).
package unnamed;

public interface Step {
}
