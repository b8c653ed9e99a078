/*
 * Resumes a wrapped continuation in one of two ways: it hands itself to a dispatcher as a task,
 * or, when no dispatch is needed, it runs the continuation directly on the current thread's event
 * loop. resumeWith picks the path. On the dispatched or queued path it parks the outcome in state
 * with resumeMode 0, and takeState later hands that value back once and resets it to the UNDEFINED
 * marker. The direct path wraps the resume in the continuation's thread-context update and
 * restore, using the countOrElement captured at construction.
 */
package unnamed;

public final class DispatchedContinuation extends ContinuationTask implements Transformable, Continuation {
   /**
    * Captured once from the wrapped continuation's context and passed to updateThreadContext on
    * every direct resume.
    */
   public final Object countOrElement;
   public final CoroutineDispatcher dispatcher;
   public final ContinuationImpl continuation;
   /**
    * Raw offset of the _reusableCancellableContinuation$volatile field, not of state; the static
    * initializer sets it once.
    */
   public static final long stateOffset;
   private volatile Object _reusableCancellableContinuation$volatile;
   public Object state;

   public DispatchedContinuation(CoroutineDispatcher dispatcher, ContinuationImpl continuation) {
      super(-1);
      this.dispatcher = dispatcher;
      this.continuation = continuation;
      // Starts at the UNDEFINED marker, the same value takeState resets to, meaning no outcome is
      // parked yet.
      this.state = Markers.UNDEFINED;
      this.countOrElement = ThreadContexts.threadContextElements(continuation.getContext());
   }

   static {
      long offset;
      try {
         // A reflection failure is rethrown unchecked through sneakyThrow; the throw keyword ends
         // the catch, so offset is always assigned on any path that reaches the assignment below.
         offset = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }

      stateOffset = offset;
   }

   @Override
   public final Continuation delegate() {
      return this;
   }

   @Override
   public final Transformable transform() {
      return this.continuation;
   }

   @Override
   public final TaskContext getContext() {
      return this.continuation.getContext();
   }

   @Override
   public final void resumeWith(Object result) {
      // A success is stored as is; a failure becomes a FailedState holding the exception with its
      // flag false, which is the value takeState later returns.
      Throwable exception = FailureResult.exceptionOrNull(result);
      Object newState;
      if (exception == null) {
         newState = result;
      } else {
         newState = new FailedState(exception, false);
      }

      ContinuationImpl delegate = this.continuation;
      TaskContext context = delegate.getContext();
      CoroutineDispatcher dispatcher = this.dispatcher;
      if (dispatcher.isDispatchNeeded(context)) {
         // State and mode are written before dispatch, so the task already carries its outcome
         // when it is handed over.
         this.state = newState;
         this.resumeMode = 0;
         dispatcher.dispatch(delegate.getContext(), this);
      } else {
         EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
         // Queue instead of nesting when an unconfined loop is already running
         if (eventLoop.useCount >= 4294967296L) {
            // 4294967296 is 2^32, so the test looks only at the part of useCount above the low 32
            // bits. When that part is set, the outcome is stored and queued on the loop to run
            // after the current unconfined work, rather than resumed inside it.
            this.state = newState;
            this.resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
         } else {
            // Marks an unconfined run in progress. Each exit below calls decrementUseCount exactly
            // once to undo it: normal completion, a handled failure, or a failure rethrown from
            // the handler.
            eventLoop.incrementUseCount(true);

            label82: {
               label76: {
                  try {
                     TaskContext delegateContext = delegate.getContext();
                     // The delegate's thread context is installed for the resume and restored in
                     // the finally block, even if resumeWith throws.
                     Object oldValue = ThreadContexts.updateThreadContext(delegateContext, this.countOrElement);

                     try {
                        delegate.resumeWith(result);
                     } finally {
                        ThreadContexts.restoreThreadContext(delegateContext, oldValue);
                     }

                     // Drains unconfined tasks queued during the resume, such as nested resumes
                     // that took the queueing branch, until processUnconfinedEvent returns false.
                     while(eventLoop.processUnconfinedEvent()) {
                     }
                  } catch (Throwable failure) {
                     try {
                        // A failure from the resume or the drain goes to handleFatalException; if
                        // that handler throws too, the use count is released before rethrowing.
                        this.handleFatalException(failure);
                        break label76;
                     } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                     }
                  }

                  eventLoop.decrementUseCount(true);
                  break label82;
               }

               eventLoop.decrementUseCount(true);
               return;
            }
         }
      }
   }

   @Override
   public final Object takeState() {
      // Returns the parked outcome once; a second call without a new resume yields the UNDEFINED
      // marker.
      Object current = this.state;
      this.state = Markers.UNDEFINED;
      return current;
   }

   @Override
   public final String toString() {
      CoroutineDispatcher dispatcher = this.dispatcher;
      String continuationText = String.valueOf(this.continuation);
      StringBuilder builder = new StringBuilder("DispatchedContinuation[");
      builder.append(dispatcher);
      builder.append(", ");
      builder.append(continuationText);
      builder.append("]");
      return builder.toString();
   }

   /**
    * The unchecked cast to a generic Throwable type lets any exception, checked ones included, be
    * thrown without a throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
