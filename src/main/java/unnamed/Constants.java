package unnamed;

public abstract class Constants {

   /**
    * The locals are created once, when the class first loads.
    */
   public static final ProvidedLocal providedLocal = new ProvidedLocal(DefaultFactory.INSTANCE);
   public static final StaticLocal staticLocal = new StaticLocal(MinIntFunction.INSTANCE);
   public static final ComputedLocal computedLocal;

   static {
      // createLocal runs before computedLocal is built in the same static block.
      OwlUtils.createLocal(new IndexedLambda(17));
      IndexedLambda factory = new IndexedLambda(27);
      computedLocal = new ComputedLocal(1, factory);
   }
}
