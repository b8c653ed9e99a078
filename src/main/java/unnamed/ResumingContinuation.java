/*
 * Continuation frame for a suspending StateMachine method. The spilled fields keep local values
 * across a suspension, and invokeSuspend stores the resumed value, then re-enters the state
 * machine with this frame.
 */
package unnamed;

import java.util.List;

public final class ResumingContinuation extends ContinuationImpl {
    public List spilledList;
    public SpilledState spilledState;
    public int spilledIndex;
    public int spilledCount;
    public Object result;
    public int labelState;
    public final StateMachine stateMachine;

    public ResumingContinuation(StateMachine stateMachine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The state machine reads the resumed value from result when it runs again.
        this.result = obj;
        // marks the continuation as resumed before re-entering the state machine
        this.labelState |= Integer.MIN_VALUE;
        return this.stateMachine.resume(this);
    }
}
