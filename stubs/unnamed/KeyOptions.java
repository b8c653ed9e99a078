// Stand-in for androidx.compose.foundation.text.KeyboardOptions: capitalization and keyboard type (0 / -1 unset).
package unnamed;

public final class KeyOptions {
    public final int caseMode;
    public final int inputKind;

    public KeyOptions(int caseMode, int inputKind) {
        this.caseMode = caseMode;
        this.inputKind = inputKind;
    }
}
