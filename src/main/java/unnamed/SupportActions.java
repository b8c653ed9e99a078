package unnamed;

/** What the support sheets and dialogs do: close the guide and ticket sheets, send the text, close the contact and follow-up dialogs. */
public final class SupportActions {
    public final SocketSupplier guideSheet;
    public final SocketSupplier ticketSheet;
    public final SocketSupplier sendText;
    public final LaunchAction contactAction;
    public final LaunchAction followUpAction;

    public SupportActions(SocketSupplier guideSheet, SocketSupplier ticketSheet, SocketSupplier sendText, LaunchAction contactAction, LaunchAction followUpAction) {
        this.guideSheet = guideSheet;
        this.ticketSheet = ticketSheet;
        this.sendText = sendText;
        this.contactAction = contactAction;
        this.followUpAction = followUpAction;
    }
}
