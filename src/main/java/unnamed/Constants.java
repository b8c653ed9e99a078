/*
 * Holds shared composition locals and fixed values: two locals built from DefaultFactory, a
 * computed local built in the static block, the packed unspecified value, a debug bounds colour
 * and an alpha-copy helper.
 */
package unnamed;

public abstract class Constants {

   public static final LocalKey providedLocal = new LocalKey(DefaultFactory.INSTANCE);
   public static final StaticLocal staticLocal = new StaticLocal(DefaultFactory.INSTANCE);
   public static final ComputedLocal computedLocal;

   static {
      OwlUtils.createLocal(new IndexedLambda(17));
      IndexedLambda factory = new IndexedLambda(27);
      // Assigned after providedLocal and staticLocal, following the textual order of static
      // initialisation.
      computedLocal = new ComputedLocal(1, factory);
   }

   /** Packed Size/Offset.Unspecified. */
   public static final long UNSPECIFIED = DrawStyle.UNSPECIFIED;
   public static final int UNSPECIFIED_MARKER = 0;
   public static final int FLAGS = 0;
   public static final int INDEX = 0;
   public static final int SEED = 31;
   /** Debug bounds paint: blue, fully opaque. */
   public static final int BOUNDS_ALPHA = 255;
   public static final long BOUNDS_COLOR = PackedEquality.fromArgb(0xFF0000FFL);

   /** Color.copy(alpha = alpha). */
   public static long withAlpha(float alpha, long color) {
      return PackedEquality.copy(alpha, color);
   }
}
