/*
 * ToggleState mixin whose default isEnabled always reports false.
 */
package unnamed;

public interface Disabled extends ToggleState {
   @Override
   default boolean isEnabled() {
      return false;
   }
}
