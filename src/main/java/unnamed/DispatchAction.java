package unnamed;

public final class DispatchAction implements SocketSupplier {
   public final int kind;
   public final ActionOwner owner;
   public final String tag;

   public DispatchAction(ActionOwner owner, String tag, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.tag = tag;
   }

   /**
    * Kind 0 adds the tag to the owner's first set and any other kind to the second. Both return
    * the unit value.
    */
   @Override
   public final Object invoke() {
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
