// Stand-in for the text field's core modifier node state: what the input modifier last got from the text field.
package unnamed;

public final class TextInputModifierState {
    public TextFieldValue value;
    public TextInputSetup setup;
    public ClipboardHolder clipboard;
    public Dispatcher callback;
    public TextFieldState textFieldState;
    public TypeStyle textStyle;
    public LayoutHandle coordinates;
}
