// Stand-in for androidx.compose.foundation.text.KeyMapping: the edit command a key event maps to, or null.
package unnamed;

import android.view.KeyEvent;

public interface KeyFilter {
    EditCommand mapKeyEvent(KeyEvent event);
}
