// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand: deletes all text.
package unnamed;

public final class ClearAllEdit implements TextEditCommand {
    @Override
    public final void applyTo(TextEditBuffer buffer) {
        buffer.replace(0, buffer.text.length(), "");
    }
}
