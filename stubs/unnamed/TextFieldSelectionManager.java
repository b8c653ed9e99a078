// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager: the selection of a text field and its handles.
package unnamed;

public final class TextFieldSelectionManager {
    public LegacyTextFieldState state;
    public TextFieldValue value = new TextFieldValue(6, 0L, "");
    public boolean enabled = true;

    public TextFieldValue getValue() {
        return value;
    }

    public void showHandles() {
        if (state != null) state.mode = TextRange.isCollapsed(value.selection) ? HandleMode.Cursor : HandleMode.Selection;
    }

    public void hideHandles() {
        if (state != null) state.mode = HandleMode.None;
    }

    /** Where the start or end handle sits, packed x << 32 | y, in the field's layout. */
    public long getHandlePosition(boolean isStartHandle) {
        AnchorMapper proxy = state != null ? state.layoutResult() : null;
        if (proxy == null) return 0L;
        android.text.Layout layout = proxy.scale.paragraph;
        int offset = Math.min(isStartHandle ? TextRange.start(value.selection) : TextRange.end(value.selection), layout.getText().length());
        int line = layout.getLineForOffset(offset);
        return GeneralUtils.packFloatPair(layout.getPrimaryHorizontal(offset), layout.getLineBottom(line));
    }

    /** Moves the dragged handle to the character nearest position (packed), keeping the other end. */
    public void dragHandleTo(boolean isStartHandle, long position) {
        AnchorMapper proxy = state != null ? state.layoutResult() : null;
        if (proxy == null) return;
        int offset = proxy.scale.offsetForPosition(position);
        long s = value.selection;
        value = new TextFieldValue(value.text, isStartHandle ? TextRange.pack(offset, TextRange.end(s)) : TextRange.pack(TextRange.start(s), offset), value.composition);
    }
}
