/*
 * Draws the buttons of the support dialogs, choosing by kind which button appears and which
 * SupportActions callback it fires.
 */
package unnamed;

import dev.selrotec.owl.R;

/** The support dialogs' buttons: kind 1 sends the text, kind 2 closes the contact dialog, kind 0 closes the follow-up. */
public final class ActionButtons extends ScreenBody {
    private final SupportActions actions;
    private final int kind;

    public ActionButtons(SupportActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    void draw(Scope2 c) {
        // Only kind 1 gets the primary send button; every other kind falls through to the outlined
        // card below.
        if (kind == 1) {
            UiComponents.primaryButton(0, 0, actions.sendText, c, UiHelpers.testTag(Scope.Companion, "contact-send"), UiText.text(R.string.text_send, c), true);
        } else {
            // Kind 2 gets cancel, the contact action and its test tag; any other kind, 0 included,
            // gets ok and the follow-up action.
            int label = kind == 2 ? R.string.cancel : R.string.ok;
            UiComponents.outlinedCard(UiText.text(label, c), kind == 2 ? actions.contactAction : actions.followUpAction, UiHelpers.testTag(Scope.Companion, kind == 2 ? "contact-cancel" : "follow-up-ok"), true, 0L, c, 0, 16);
        }
    }
}
