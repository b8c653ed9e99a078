package unnamed;

/** What an alert on the main screen is about. */
public enum AlertKind {
    HIJACK,
    PORTAL,
    SHIELD
}
