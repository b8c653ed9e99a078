package unnamed;

import sun.misc.Unsafe;

/**
 * Cancel handler whose cause is taken from the task's cancellationCause for the parent job.
 */
public final class ResumeOnCancel extends CancelHandler {

   public final CancellableImpl task;

   /** Set instead of task: the job resumed with the completed state once it is cancelled. */
   public final Continuation jobRef;

   public ResumeOnCancel(CancellableImpl task) {
      this.task = task;
      this.jobRef = null;
   }

   public ResumeOnCancel(Continuation jobHandle) {
      this.task = null;
      this.jobRef = jobHandle;
   }

   @Override
   public final boolean runsOnCancelling() {
      return task != null;
   }

   @Override
   public final void invoke(Throwable cause) {
      if (task == null) {
         // cause is ignored. jobRef resumes with a failure built from the stored cause, or else
         // with the unboxed completed value.
         Object state = getParent().getState();
         Continuation resumer = this.jobRef;
         if (state instanceof FailedState) {
            resumer.resumeWith(new FailureResult(((FailedState) state).cause));
            return;
         }
         resumer.resumeWith(JobSupport.unboxState(state));
         return;
      }
      Job parent = this.getParent();
      CancellableImpl task = this.task;
      Throwable reason = task.cancellationCause(parent);
      if (task.isReusable()) {
         DispatchedContinuation dispatch = (DispatchedContinuation)task.delegate;
         long offset = DispatchedContinuation.stateOffset;

         // Hand the cause to a claimed dispatch, or clear its state and cancel below.
         retry:
         while (true) {
            Object state = UnsafeAccess.UNSAFE.getObjectVolatile(dispatch, offset);
            Marker claimed = Markers.CLAIMED;
            // A claimed dispatch gets the cause in place of CLAIMED and returns without calling
            // task.cancel. If the state moved, the loop retries from the top.
            if (Equality.areEqual(state, claimed)) {
               Unsafe unsafe;
               do {
                  unsafe = UnsafeAccess.UNSAFE;
                  if (unsafe.compareAndSwapObject(dispatch, DispatchedContinuation.stateOffset, claimed, reason)) {
                     return;
                  }
               } while (unsafe.getObjectVolatile(dispatch, offset) == claimed);
               continue;
            }

            // A Throwable already stored means a cause was handed over before, so nothing more is
            // done.
            if (state instanceof Throwable) {
               return;
            }

            Unsafe unsafe;
            do {
               unsafe = UnsafeAccess.UNSAFE;
               // Any other state is cleared to null; only then does execution fall through to
               // cancel.
               if (unsafe.compareAndSwapObject(dispatch, DispatchedContinuation.stateOffset, state, null)) {
                  break retry;
               }
            } while (unsafe.getObjectVolatile(dispatch, offset) == state);
         }
      }

      task.cancel(reason);
      // Only non-reusable tasks detach from their parent.
      if (!task.isReusable()) {
         task.detachChild();
      }
   }
}
