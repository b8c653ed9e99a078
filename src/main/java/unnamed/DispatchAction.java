package unnamed;

public final class DispatchAction implements SocketSupplier {
   public final int kind;
   public final ActionOwner owner;
   public final String tag;
   public final Dispatcher handler;

   public DispatchAction(ActionOwner owner, String tag, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.tag = tag;
      this.handler = null;
   }

   /** An action that hands its kind to a screen's event handler (kind 1: back from the fix guide, 0: from its other-network screen). */
   public DispatchAction(Dispatcher handler, int kind) {
      this.kind = kind;
      this.owner = null;
      this.tag = null;
      this.handler = handler;
   }

   /**
    * Kind 0 adds the tag to the owner's first set and any other kind to the second. Both return
    * the unit value.
    */
   @Override
   public final Object invoke() {
      if (this.handler != null) return this.handler.invoke(this.kind);
      switch (this.kind) {
      case 0:
         this.owner.firstSet.add(this.tag);
         return UnitValue.INSTANCE;
      default:
         this.owner.secondSet.add(this.tag);
         return UnitValue.INSTANCE;
      }
   }
}
