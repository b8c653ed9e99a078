/*
 * Factory keyed by a StateKey. Two factories are equal only when they hold the same key instance.
 * create builds a KeyedState holding the key. update points an existing state at this factory's
 * key and registers it with RuntimeSupport.
 */
package unnamed;

public final class KeyedStateFactory extends KeyBase {
   public final StateKey key;

   public KeyedStateFactory(StateKey key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof KeyedStateFactory) {
            StateKey otherKey = ((KeyedStateFactory) obj).key;
            if (this.key == otherKey) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hashing uses the key's own hashCode, while equals compares keys by reference.
      return this.key.hashCode();
   }

   @Override
   public final NodeBase create() {
      KeyedState state = new KeyedState();
      state.key = this.key;
      return state;
   }

   @Override
   public final void update(NodeBase state) {
      KeyedState s = (KeyedState) state;
      s.key = this.key;
      RuntimeSupport.register(s);
   }
}
