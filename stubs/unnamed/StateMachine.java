// Stand-in for the owner of a suspend function whose frame is ResumingContinuation: re-entered with its frame.
package unnamed;

public interface StateMachine {
    Object resume(Continuation frame);
}
