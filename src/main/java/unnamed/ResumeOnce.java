/*
 * Hands a block's result to its caller once, through a decision field that changes only by
 * compare-and-swap. If awaitResult wins the field, going from 0 to 1, the caller suspends, and the
 * later tryResume resumes the caller's intercepted delegate with the recovered result. If
 * tryResume wins, going from 0 to 2, it forwards nothing; awaitResult then returns the state
 * directly or throws the cause of a FailedState.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ResumeOnce extends ScopedCoroutine {
    public static final long DECISION_OFFSET;
    // 0 = undecided, 1 = suspended, 2 = resumed; looked up by name for the field offset
    private volatile int _decision$volatile;

    static {
        try {
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ResumeOnce.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final void resume(Object object) {
        this.tryResume(object);
    }

    @Override
    public final void tryResume(Object object) {
        Unsafe unsafe;
        long offset;
        // A lost swap reads the field again. If awaitResult sets 1 between the read and the swap,
        // the retry sees 1 and resumes the caller. A value of 2 means a second resume and fails.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = ResumeOnce.DECISION_OFFSET;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    Coroutines.resumeCancellable(OwlUtils.intercept(delegate), JobSupport.recoverResult(object));
                    return;
                }
                Assertions.fail("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    /**
     * The block's result if it already finished, else COROUTINE_SUSPENDED: its completion then
     * resumes the caller. frame is the caller's frame re-entering after a resume.
     */
    public final Object awaitResult(Continuation frame) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, 0, 1)) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Object state = getState();
        if (state instanceof FailedState) {
            throw rethrowUnchecked(((FailedState) state).cause);
        }
        return state;
    }

    public ResumeOnce(Continuation continuation, TaskContext context) {
        super(continuation, context);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
