// Stand-in for androidx.compose.ui.text.input.LegacyPlatformTextInputServiceAdapter: the text input node currently attached to the host's input service.
package unnamed;

public final class FocusManager {
    public TextInputModifierNode owner;

    public final void detach(TextInputModifierNode node) {
        if (owner == node) owner = null;
    }
}
