/*
 * Takes six callbacks from a MainCallbacks at construction and gives them the settings screen's
 * names, such as toggleMobileData for dontCheckMobileData. The references are copied once, so the
 * screen keeps the handlers that were present when it was built.
 */
package unnamed;

/** The settings screen's actions, taken from MainActivity's callbacks. */
public final class SettingsActions {
    public final ActionRunner openSite;
    public final BoundFunctionRef toggleCheckups;
    public final BoundFunctionRef toggleWifiWord;
    public final BoundFunctionRef toggleReceiptNotice;
    public final BoundFunctionRef toggleMobileData;
    public final ActionRunner openNotifications;

    public SettingsActions(MainCallbacks c) {
        this.openSite = c.openSite;
        this.toggleCheckups = c.setCheckups;
        this.toggleWifiWord = c.setNewWifiWord;
        this.toggleReceiptNotice = c.setReceiptNotice;
        this.toggleMobileData = c.dontCheckMobileData;
        this.openNotifications = c.openNotifications;
    }
}
