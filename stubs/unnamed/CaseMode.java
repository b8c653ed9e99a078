// Stand-in for androidx.compose.ui.text.input.KeyboardCapitalization: 0 unspecified, 1 none, 2 characters, 3 words, 4 sentences.
package unnamed;

public final class CaseMode {
    public final int value;

    public CaseMode(int value) {
        this.value = value;
    }
}
