/*
 * Continuation object for a suspending call on ResumeOnce. When resumed, it keeps the incoming
 * result and calls target.awaitResult again, passing itself so that the call sees the stored
 * result and the flagged label.
 */
package unnamed;

public final class RestartingContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public ResumeOnce owner;
   public final ResumeOnce target;

   public RestartingContinuation(ResumeOnce target, ContinuationImpl completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the continuation as resumed before re-entering the suspending call
      this.label |= Integer.MIN_VALUE;
      return this.target.awaitResult(this);
   }
}
