package unnamed;

/**
 * What the support sheets and dialogs do: close the guide (the screen model's onCloseGuide, which the
 * guide sheet's buttons take) and ticket sheets, send the text, close the contact and follow-up dialogs.
 */
public final class SupportActions {
    public final ScreenModel screen;
    public final SocketSupplier guideSheet;
    public final SocketSupplier ticketSheet;
    public final SocketSupplier sendText;
    public final LaunchAction contactAction;
    public final LaunchAction followUpAction;

    public SupportActions(ScreenModel screen, SocketSupplier ticketSheet, SocketSupplier sendText, LaunchAction contactAction, LaunchAction followUpAction) {
        this.screen = screen;
        this.guideSheet = screen.onCloseGuide;
        this.ticketSheet = ticketSheet;
        this.sendText = sendText;
        this.contactAction = contactAction;
        this.followUpAction = followUpAction;
    }
}
