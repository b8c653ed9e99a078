package unnamed;

public final class SwitchingDelegate implements StateProvider, Dispatching {
   public final int kind;
   public final Object delegate;

   @Override
   public final StateValue getState() {
      // Kind 0 casts the delegate to FirstDelegate and any other kind to FirstDelegate. A
      // mismatched delegate throws ClassCastException on first use.
      switch (this.kind) {
      case 0:
         return ((FirstDelegate) this.delegate).state;
      default:
         return ((FirstDelegate) this.delegate).state;
      }
   }

   @Override
   public final Object dispatch(String event, Dispatcher dispatcher, Continuation continuation) {
      switch (this.kind) {
      case 0:
         return ((FirstDelegate) this.delegate).dispatch(event, dispatcher, continuation);
      default:
         return ((FirstDelegate) this.delegate).dispatch(event, dispatcher, continuation);
      }
   }

   public SwitchingDelegate(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }
}
