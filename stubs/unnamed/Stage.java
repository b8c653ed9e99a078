// Stand-in for a local spilled into SuspendingContinuation across a suspension (the stage being run).
package unnamed;

public interface Stage {
}
