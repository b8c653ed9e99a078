// Stand-in for androidx.compose.ui.text.input.EditCommand: one edit applied to an editing buffer.
package unnamed;

public interface TextEditCommand {
    void applyTo(TextEditBuffer buffer);
}
