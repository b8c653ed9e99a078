/*
 * Copies the settings screens' values out of a ConnectionState once, so the screens read plain
 * fields instead of reaching into its display block.
 */
package unnamed;

/** What the settings screens show, read off the main state. */
public final class SettingsState {
    public final boolean detail;
    public final boolean skipDrill;
    public final boolean vibration;
    public final boolean sound;
    public final boolean checkupsEnabled;
    public final boolean wifiWordEnabled;
    public final boolean mobileDataEnabled;
    public final DigResult lastDigResult;

    /**
     * s and s.display must be non-null. The booleans are copied and do not follow later changes to
     * s, but lastDigResult shares the same object as s.lastResult.
     */
    public SettingsState(ConnectionState s) {
        this.detail = s.display.detailed;
        this.skipDrill = s.display.skipDrill;
        this.vibration = s.display.vibration;
        this.sound = s.display.sound;
        this.checkupsEnabled = s.backgroundCheckups;
        this.wifiWordEnabled = s.newWifiWord;
        this.mobileDataEnabled = s.mobileDataCheck;
        this.lastDigResult = s.lastResult;
    }
}
