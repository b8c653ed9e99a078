/*
 * Copies seven callbacks from a MainCallbacks into named fields at construction, so the guide and
 * display-settings screens get only these handlers. The references are read once, so a later
 * change to the MainCallbacks fields is not seen here.
 */
package unnamed;

/** The guide and display-settings screens' actions, taken from MainActivity's callbacks. */
public final class ScreenModel {
    public final ActionRunner onCloseGuide;
    public final BoundFunctionRef onDetailChange;
    public final BoundFunctionRef onSkipDrillChange;
    public final BoundFunctionRef onVibrationChange;
    public final BoundFunctionRef onSoundChange;
    public final ActionRunner onOpenLanguage;
    public final BoundFunctionRef onShare;

    public ScreenModel(MainCallbacks c) {
        this.onCloseGuide = c.dismissGuide;
        this.onDetailChange = c.setDetailed;
        this.onSkipDrillChange = c.setSkipDrill;
        this.onVibrationChange = c.setVibration;
        this.onSoundChange = c.setSound;
        this.onOpenLanguage = c.openLanguage;
        this.onShare = c.shareHousehold;
    }
}
