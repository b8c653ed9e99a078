// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput: applies a hardware key press to a text field's value.
package unnamed;

import android.view.KeyEvent;

public final class KeyProcessor {
    public final LegacyTextFieldState state;
    public final TextFieldSelectionManager selectionManager;
    public final TextFieldValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final KeyTracker preparedSelection;
    public final Converter offsetMapping;
    public final KeyDispatcher undoManager;
    public final KeyCache keyCombiner;
    public final Dispatcher onValueChange;
    public final int imeAction;

    public KeyProcessor(LegacyTextFieldState state, TextFieldSelectionManager selectionManager, TextFieldValue value, boolean editable, boolean singleLine, KeyTracker preparedSelection,
                        Converter offsetMapping, KeyDispatcher undoManager, KeyCache keyCombiner, Dispatcher onValueChange, int imeAction) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.preparedSelection = preparedSelection;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.keyCombiner = keyCombiner;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    /** Typing, deleting, cursor moves and undo; true when the key was used. */
    public boolean process(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        String text = value.text.text;
        int min = TextRange.getMin(value.selection), max = TextRange.getMax(value.selection);
        TextFieldValue next = null;
        // Only these keys get special handling, unlike TextFieldKeyInput, whose key mapping also
        // covers Shift selection, word and line moves, Home/End, copy, cut, paste and redo.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DEL:
                if (!editable) return false;
                // Backspace, delete and the arrows step one UTF-16 unit and ignore layout
                // direction; Compose steps by character boundaries and swaps the arrows in
                // right-to-left text.
                int from = min == max ? Math.max(0, min - 1) : min;
                next = new TextFieldValue(new TextValue(text.substring(0, from) + text.substring(max)), TextRange.pack(from, from), null);
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                if (!editable) return false;
                int to = min == max ? Math.min(text.length(), max + 1) : max;
                next = new TextFieldValue(new TextValue(text.substring(0, min) + text.substring(to)), TextRange.pack(min, min), null);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                next = new TextFieldValue(value.text, TextRange.pack(Math.max(0, min - 1), Math.max(0, min - 1)), null);
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                next = new TextFieldValue(value.text, TextRange.pack(Math.min(text.length(), max + 1), Math.min(text.length(), max + 1)), null);
                break;
            case KeyEvent.KEYCODE_Z:
                if (event.isCtrlPressed()) {
                    next = undoManager.undo();
                    if (next == null) return false;
                    onValueChange.invoke(next);
                    return true;
                }
                // fall through: a plain z is typed
            default:
                if (!editable) return false;
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && singleLine) return false;
                Integer c = keyCombiner.consume(event);
                if (c == null) return true;
                if (c == 0) return false;
                String typed = new String(Character.toChars(c));
                next = new TextFieldValue(new TextValue(text.substring(0, min) + typed + text.substring(max)), TextRange.pack(min + typed.length(), min + typed.length()), null);
        }
        if (editable) undoManager.snapshot(value);
        onValueChange.invoke(next);
        return true;
    }
}
