// Stand-in for androidx.compose.ui.window.DialogWrapper: an android Dialog showing composable content while it stays in the composition.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class AppDialog extends Dialog implements ContextHandle {
    public final ComposeHostView host;

    public AppDialog(Context context, Function2 content, SocketSupplier onDismiss) {
        super(context);
        host = new ComposeHostView(context);
        setContentView(host);
        host.setContent(content);
        if (onDismiss != null) setOnCancelListener(d -> onDismiss.invoke());
    }

    @Override
    public void onRemembered() {
        show();
    }

    @Override
    public void onForgotten() {
        host.disposeContent();
        dismiss();
    }
}
