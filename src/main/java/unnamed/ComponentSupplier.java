/*
 * Zero-argument supplier whose result depends on kind: kind 0 returns the component's current
 * value, and any other kind returns focus bounds as a Rect or null.
 */
package unnamed;

public final class ComponentSupplier implements SocketSupplier {

   public final int kind;
   public final AppComponent component;

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.component.currentValue;
         default:
            FocusNode node = this.component.focusNode;
            Rect bounds = null;
            // A detached focus node gives null. In the first three focus states, a focused node
            // reports its own bounds against a null reference. Otherwise the owner's active target
            // is measured relative to this node's coordinates, or null is returned when there is
            // no target. State 3 also yields null.
            if (((NodeBase)node).node.attached) {
               FocusStateValue state = node.getFocusState();
               switch (state.ordinal()) {
                  case 0:
                  case 1:
                  case 2:
                     if (state.isFocused()) {
                        bounds = node.boundsIn(null);
                     } else {
                        FocusNode active = ((FocusOwner)AppUtils.requireOwner(node).getFocusOwner()).activeTarget();
                        if (active != null) {
                           bounds = active.boundsIn(AppUtils.requireCoordinates(node));
                        }
                     }
                     break;
                  case 3:
                     break;
                  default:
                     Assertions.unreachable();
               }
            }

            return bounds;
      }
   }

   public ComponentSupplier(AppComponent component, int kind) {
      this.kind = kind;
      this.component = component;
   }
}
