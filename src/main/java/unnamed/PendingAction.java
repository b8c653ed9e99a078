package unnamed;

/** A switch the user turned on that waits for notification permission (and VPN consent for the first two). */
public enum PendingAction {
    SHIELD, AUTO_SHIELD, WATCH_MODE, CHECKUPS, NEW_WIFI_WORD, RECEIPT
}
