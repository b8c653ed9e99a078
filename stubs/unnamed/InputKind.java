// Stand-in for androidx.compose.ui.text.input.KeyboardType (1 Text, 2 Ascii, 3 Number, ...).
package unnamed;

public final class InputKind {
    public final int value;

    public InputKind(int value) {
        this.value = value;
    }
}
