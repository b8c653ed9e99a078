// Stand-in for androidx.compose.foundation.text.UndoManager: earlier values of a text field to go back to.
package unnamed;

import java.util.ArrayDeque;

public final class KeyDispatcher {
    private final ArrayDeque<TextFieldValue> undo = new ArrayDeque<>();

    public void snapshot(TextFieldValue value) {
        if (undo.size() == 100) undo.removeLast();
        undo.push(value);
    }

    public TextFieldValue undo() {
        return undo.poll();
    }
}
