// Stand-in for the owner of a suspend function run(arg, continuation) whose frame is SuspendingContinuation.
package unnamed;

public interface OwnerState {
    Object run(Object arg, Continuation frame);
}
