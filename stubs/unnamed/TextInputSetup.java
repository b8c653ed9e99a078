// Stand-in for androidx.compose.ui.text.input.ImeOptions as the text field hands them to its input modifier.
package unnamed;

public final class TextInputSetup {
}
