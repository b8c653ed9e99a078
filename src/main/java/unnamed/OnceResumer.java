/*
 * Cancellation handler that runs its handler at most once, including while the job is only
 * cancelling.
 */
package unnamed;

public final class OnceResumer extends CancelHandler {

   public static final long INVOKED_OFFSET;
   public final Dispatcher handler;
   private volatile int _invoked$volatile;

   static {
      try {
         INVOKED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(OnceResumer.class.getDeclaredField("_invoked$volatile"));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public OnceResumer(Dispatcher handler) {
      this.handler = handler;
      this._invoked$volatile = 0;
   }

   @Override
   public final boolean runsOnCancelling() {
      return true;
   }

   @Override
   public final void invoke(Throwable cause) {
      // The compare-and-swap from 0 to 1 lets only the first caller run the handler, even when
      // calls are concurrent.
      if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
         this.handler.invoke(cause);
      }

   }

   /**
    * Throws any Throwable without wrapping it, including checked exceptions.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
