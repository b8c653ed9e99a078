/*
 * Holds NONE, a zero flag value set in the static block.
 */
package unnamed;

public abstract class Flags {

   public static final int NONE;

   static {
      NONE = 0;
      new IntBox(0);
   }
}
