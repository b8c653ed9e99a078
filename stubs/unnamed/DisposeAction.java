// Stand-in for the app's onDispose { } results: undoes one kind of registration when its DisposableEffect goes.
package unnamed;

import android.app.Dialog;

public final class DisposeAction implements Disposer {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 4:
                ((SaveStateController) target).reset();
                break;
            case 8:
                ((Dialog) target).dismiss();
                break;
            default:
                ((Disposer) target).dispose();
                break;
        }
    }
}
