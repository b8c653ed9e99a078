/*
 * Re-exposes the five PendingAction constants under this interface's name, for example as
 * MainAction.SHIELD.
 */
package unnamed;

/** The callbacks' name for {@link PendingAction}. */
public interface MainAction {
    PendingAction SHIELD = PendingAction.SHIELD;
    PendingAction WATCH_MODE = PendingAction.WATCH_MODE;
    PendingAction CHECKUPS = PendingAction.CHECKUPS;
    PendingAction NEW_WIFI_WORD = PendingAction.NEW_WIFI_WORD;
    PendingAction RECEIPT = PendingAction.RECEIPT;
}
