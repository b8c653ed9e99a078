// Stand-in for androidx.compose.foundation.text.selection.TextPreparedSelectionState: the x a vertical cursor move keeps.
package unnamed;

public final class KeyTracker {
    public float cachedX = Float.NaN;
}
