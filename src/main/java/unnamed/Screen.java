package unnamed;

/** The app's screens. */
public enum Screen {
    MAIN,
    HISTORY,
    SITES,
    SETTINGS,
    FIX_GUIDE,
    REPORT,
    PROOF
}
