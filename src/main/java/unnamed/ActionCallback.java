/*
 * Adapts an ActionSession to a one-argument Dispatcher and picks its behaviour by kind. Kind 0
 * runs the given task on the view's thread. Kinds 1 and 2 invalidate the active action mode or
 * only its content rect. Any other kind refreshes the session's controller and returns a new
 * DeferredAction built on the same session. Kinds 0 to 2 all return UnitValue.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionCallback implements Dispatcher {
   public final int kind;
   public final ActionSession owner;

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0: {
         SocketSupplier task = (SocketSupplier) value;
         View view = this.owner.view;
         Handler handler = view.getHandler();
         Looper looper = handler != null ? handler.getLooper() : null;
         // The task runs inline when the caller is on the view handler's looper. If the view has
         // no handler, looper is null, so the task also runs inline on a thread without a looper.
         // On any other thread the task is posted, and it is dropped if the handler is gone by
         // then.
         if (looper == Looper.myLooper()) {
            task.invoke();
         } else {
            Handler viewHandler = view.getHandler();
            if (viewHandler != null) {
               viewHandler.post(new TaskRunnable(2, task));
            }
         }

         return UnitValue.INSTANCE;
      }
      case 1: {
         // Kinds 1 and 2 do nothing when no action mode is active.
         ActionMode actionMode = this.owner.actionMode;
         if (actionMode != null) {
            actionMode.invalidate();
         }

         return UnitValue.INSTANCE;
      }
      case 2: {
         ActionMode actionMode = this.owner.actionMode;
         if (actionMode != null) {
            actionMode.invalidateContentRect();
         }

         return UnitValue.INSTANCE;
      }
      default:
         this.owner.controller.refresh();
         return new DeferredAction(2, this.owner);
      }
   }

   public ActionCallback(ActionSession owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
