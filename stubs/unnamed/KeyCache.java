// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner: a pending dead key (accent) to combine with the next character.
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class KeyCache {
    private int deadChar;

    /** The character event types, combined with a pending dead key; null when it only set one. */
    public Integer consume(KeyEvent event) {
        int c = event.getUnicodeChar();
        if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            deadChar = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
            return null;
        }
        if (deadChar != 0) {
            int combined = KeyCharacterMap.getDeadChar(deadChar, c);
            deadChar = 0;
            if (combined != 0) return combined;
        }
        return c;
    }
}
