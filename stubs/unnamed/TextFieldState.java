// Stand-in for androidx.compose.foundation.text.input.TextFieldState: the editable text and its selection, as state.
package unnamed;

public final class TextFieldState {
    public final MutableState value;

    public TextFieldState(String text) {
        value = ComposeRuntime.mutable(new TextFieldValue(6, 0L, text));
    }

    public TextFieldValue getValue() {
        return (TextFieldValue) value.getValue();
    }

    public void setValue(TextFieldValue next) {
        value.setValue(next);
    }
}
