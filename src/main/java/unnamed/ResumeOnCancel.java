package unnamed;

import sun.misc.Unsafe;

/**
 * Cancel handler whose cause is taken from the task's cancellationCause for the parent job.
 */
public final class ResumeOnCancel extends CancelHandler {

   public final CancellableTask task;

   /** Set instead of task: the job resumed with the completed state once it is cancelled. */
   public final JobHandle jobRef;

   public ResumeOnCancel(CancellableTask task) {
      this.task = task;
      this.jobRef = null;
   }

   public ResumeOnCancel(JobHandle jobHandle) {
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
         Object state = getContinuation().getState();
         Resumer resumer = this.jobRef;
         if (state instanceof CompletedWithException) {
            resumer.resumeWith(CoreHelpers.createFailure(((CompletedWithException) state).cause));
            return;
         }
         resumer.resumeWith(JobSupport.unboxState(state));
         return;
      }
      ParentJob parent = this.parentJob();
      CancellableTask task = this.task;
      Throwable reason = task.cancellationCause(parent);
      if (task.isReusable()) {
         ReusableDispatch dispatch = (ReusableDispatch)task.delegate;
         long offset = ReusableDispatch.STATE_OFFSET;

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
                  if (unsafe.compareAndSwapObject(dispatch, ReusableDispatch.STATE_OFFSET, claimed, reason)) {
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
               if (unsafe.compareAndSwapObject(dispatch, ReusableDispatch.STATE_OFFSET, state, null)) {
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
