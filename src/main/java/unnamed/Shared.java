/*
 * Process-wide singletons, a DispatchQueue built from QueueConfig(11) and a Registry, created once
 * at class load.
 */
package unnamed;

public abstract class Shared {
   public static final DispatchQueue dispatcher;
   public static final Registry registry;

   static {
      QueueConfig config = new QueueConfig(11);
      dispatcher = new DispatchQueue(1, config);
      registry = new Registry();
   }
}
