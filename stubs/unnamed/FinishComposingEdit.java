// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand: ends the composition, keeping its text.
package unnamed;

public final class FinishComposingEdit implements TextEditCommand {
    @Override
    public final void applyTo(TextEditBuffer buffer) {
        buffer.compositionStart = buffer.compositionEnd = -1;
    }
}
