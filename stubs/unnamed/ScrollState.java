// Stand-in for androidx.compose.foundation.ScrollState: the scroll offset in px and how far it can go.
package unnamed;

public final class ScrollState {
    private final MutableState value = ComposeRuntime.mutable(0);
    public int maxValue = Integer.MAX_VALUE;
    public final InteractionSpec interactionSource = new InteractionSpec() {
    };
    /** Layout nodes to measure again when the offset changes. */
    NodeBase node;

    public int getValue() {
        return (Integer) value.getValue();
    }

    /** Scrolls by delta px within 0..maxValue; returns the amount taken. */
    public float scrollBy(float delta) {
        int old = getValue();
        int next = Math.max(0, Math.min(maxValue, Math.round(old + delta)));
        if (next != old) {
            value.setValue(next);
            if (node != null) node.invalidate();
        }
        return next - old;
    }
}
