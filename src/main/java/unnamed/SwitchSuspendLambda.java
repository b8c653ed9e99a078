/*
 * Packs eight small suspending blocks into one class, chosen by index, each of which starts or
 * stops the shared AnimationState. invoke builds a fresh copy through create and runs its body at
 * once with Unit. invokeSuspend first rethrows a failed incoming result, then calls start for
 * indexes 0, 3 and 6 and stop for all others. No branch suspends, so every call finishes with
 * Unit.
 */
package unnamed;

public final class SwitchSuspendLambda extends SuspendLambdaBase implements Function2 {
   /**
    * Selects the block; create copies it into each new instance, so a copy behaves like its
    * source.
    */
   public final int index;
   public final AnimationState delegate;

   /**
    * The super call passes arity 2, matching the two arguments of invoke.
    */
   public SwitchSuspendLambda(AnimationState delegate, Continuation continuation, int index) {
      super(2, continuation);
      this.index = index;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Every branch does the same thing: the scope argument only reaches create, which ignores
      // it, and the value returned by invokeSuspend is dropped in favour of Unit.
      switch (index) {
         case 0 -> {
            ((SwitchSuspendLambda)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1 -> {
            ((SwitchSuspendLambda)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 2 -> {
            ((SwitchSuspendLambda)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 3 -> {
            ((SwitchSuspendLambda)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 4 -> {
            ((SwitchSuspendLambda)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 5 -> {
            ((SwitchSuspendLambda)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         case 6 -> {
            ((SwitchSuspendLambda)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         default -> {
            ((SwitchSuspendLambda)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      switch (index) {
         case 0 -> {
            return (Continuation)(new SwitchSuspendLambda(delegate, completion, 0));
         }
         case 1 -> {
            return (Continuation)(new SwitchSuspendLambda(delegate, completion, 1));
         }
         case 2 -> {
            return (Continuation)(new SwitchSuspendLambda(delegate, completion, 2));
         }
         case 3 -> {
            return (Continuation)(new SwitchSuspendLambda(delegate, completion, 3));
         }
         case 4 -> {
            return (Continuation)(new SwitchSuspendLambda(delegate, completion, 4));
         }
         case 5 -> {
            return (Continuation)(new SwitchSuspendLambda(delegate, completion, 5));
         }
         case 6 -> {
            return (Continuation)(new SwitchSuspendLambda(delegate, completion, 6));
         }
         default -> {
            // Any index outside 0 to 6 becomes 7 in the copy; 7 falls into the same default branch
            // of invokeSuspend, so the copy still calls stop.
            return (Continuation)(new SwitchSuspendLambda(delegate, completion, 7));
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (index) {
         case 0 -> {
            // Rethrows the failure carried by result, if any, before the delegate is touched.
            ResultUtils.throwOnFailure(result);
            delegate.start();
            return Unit.INSTANCE;
         }
         case 1 -> {
            ResultUtils.throwOnFailure(result);
            delegate.stop();
            return Unit.INSTANCE;
         }
         case 2 -> {
            ResultUtils.throwOnFailure(result);
            delegate.stop();
            return Unit.INSTANCE;
         }
         case 3 -> {
            ResultUtils.throwOnFailure(result);
            delegate.start();
            return Unit.INSTANCE;
         }
         case 4 -> {
            ResultUtils.throwOnFailure(result);
            delegate.stop();
            return Unit.INSTANCE;
         }
         case 5 -> {
            ResultUtils.throwOnFailure(result);
            delegate.stop();
            return Unit.INSTANCE;
         }
         case 6 -> {
            ResultUtils.throwOnFailure(result);
            delegate.start();
            return Unit.INSTANCE;
         }
         default -> {
            ResultUtils.throwOnFailure(result);
            delegate.stop();
            return Unit.INSTANCE;
         }
      }
   }
}
