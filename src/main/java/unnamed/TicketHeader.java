package unnamed;

import dev.selrotec.owl.R;

/** The ticket sheet's header, once the desk took the ticket (TicketCall's state: the ticket's number, followUp SENT): its title and OK. */
public final class TicketHeader extends ScreenBody {
    private final SupportActions actions;

    public TicketHeader(SupportActions actions, int kind) {
        this.actions = actions;
    }

    @Override
    void draw(Scope2 c) {
        ScreenParts.text(UiText.text(R.string.ticket_sent, c), null, 16L, ScreenParts.styles(c).titleStyle, c);
        UiComponents.primaryButton(0, 0, actions.ticketSheet, c, UiHelpers.testTag(Scope.Companion, "ticket-ok"), UiText.text(R.string.ok, c), true);
    }
}
