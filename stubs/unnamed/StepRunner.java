// Stand-in for the owner of a suspend function run(continuation) whose frame is SuspendingStep.
package unnamed;

public interface StepRunner {
    Object run(Continuation frame);
}
