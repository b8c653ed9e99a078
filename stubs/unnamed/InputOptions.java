// Stand-in for androidx.compose.ui.text.input.ImeOptions: single line, auto-correct, capitalization, keyboard type and locales.
package unnamed;

public final class InputOptions {
    public static final InputOptions DEFAULT = new InputOptions(false, 0, true, 0, 1, LocaleList.DEFAULT);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int caseMode;
    public final int keyboardType;
    public final LocaleList locales;

    public InputOptions(boolean singleLine, int capitalization, boolean autoCorrect, int caseMode, int keyboardType, LocaleList locales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.caseMode = caseMode;
        this.keyboardType = keyboardType;
        this.locales = locales;
    }
}
