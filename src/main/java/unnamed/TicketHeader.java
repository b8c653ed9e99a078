package unnamed;

import dev.selrotec.owl.R;

/** The ticket sheet's header: its title and the send button. */
public final class TicketHeader extends ScreenBody {
    private final SupportActions actions;

    public TicketHeader(SupportActions actions, int kind) {
        this.actions = actions;
    }

    @Override
    void draw(Scope2 c) {
        ScreenParts.text(UiText.text(R.string.text_this, c), null, 16L, ScreenParts.styles(c).titleStyle, c);
        UiComponents.primaryButton(0, 0, actions.sendText, c, UiHelpers.testTag(Scope.Companion, "ticket-send"), UiText.text(R.string.support_send, c), true);
    }
}
