/*
 * Singleton idle state shared through INSTANCE; it prints as Idle().
 */
package unnamed;

public final class IdleState extends State {
   public static final IdleState INSTANCE;

   static {
      IdleState instance = new IdleState();
      INSTANCE = instance;
   }

   @Override
   public final String toString() {
      return "Idle()";
   }
}
