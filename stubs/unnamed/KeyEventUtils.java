// Stand-in for androidx.compose.foundation.text.KeyMapping_androidKt: the shared common key mapping.
package unnamed;

public final class KeyEventUtils {
    public static final KeyEventUtils shared = new KeyEventUtils();
    /** The common table (copy, cut, paste, undo, redo) that the default table falls back to. */
    public final KeyMapper commonMapping = new KeyMapper(16);
}
