// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid: queues input method commands and applies them together on the next frame.
package unnamed;

import android.view.View;

public final class TextInputHost {
    public final View view;
    public final InputMethodBridge inputBridge;
    public final ElementList commands = new ElementList(new Object[16]);
    public Runnable pendingFrameCallback;

    public TextInputHost(View view) {
        this.view = view;
        this.inputBridge = new InputMethodBridge(view);
    }

    public final void send(InputMethodCommand command) {
        commands.add(command);
        if (pendingFrameCallback == null) {
            pendingFrameCallback = new MultiTaskRunnable(16, this);
            view.post(pendingFrameCallback);
        }
    }
}
