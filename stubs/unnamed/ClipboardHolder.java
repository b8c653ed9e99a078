// Stand-in for androidx.compose.ui.platform.ClipboardManager over Android's clipboard.
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder {
    public final ClipboardManager manager;

    public ClipboardHolder(Context context) {
        this.manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
