/*
 * Per kind, sets the popup's content, stores a new content size and re-lays out, or runs a task on
 * the popup handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PopupActions extends LambdaBase implements Dispatcher {
	public final int kind;
	public final PopupLayout popup;

	public PopupActions(PopupLayout popup, int switchVar) {
		super(1);
		this.kind = switchVar;
		this.popup = popup;
	}

	@Override public final Object invoke(Object a) {
		switch (this.kind) {
			case 0: {
				Function2 flashNode = (Function2) a;
				popup.setContent(flashNode);
				return Unit.INSTANCE;
			} case 1: {
				long pcs = ((PopupContentSize) a).packed;
				PopupLayout popp = this.popup;
				popp.setPopupContentSize(((PopupContentSize) a));
				// The size is stored before updateLayout so the layout pass sees it.
				popp.updateLayout();
				return Unit.INSTANCE;
			} default: {
				SocketSupplier run = (SocketSupplier) a;
				PopupLayout poppery = this.popup;
				Handler peng = poppery.getHandler();
				// Runs inline on the handler's thread; with no handler, a thread without a looper
				// also compares null to null and runs inline.
				if ((peng != null ? peng.getLooper() : null) == Looper.myLooper()) {
					run.invoke();
				} else {
					Handler pilau = poppery.getHandler();
					if (pilau != null) {
						// From another thread the task is posted, and dropped when there is no
						// handler.
						pilau.post(new TaskRunnable(3, run));
					}
				}
				return Unit.INSTANCE;
			}
		}
	}
}
