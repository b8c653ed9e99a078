package unnamed;

/** How a site's address from the network compares with the trusted resolvers'. Order matters to resolveHost. */
public enum ResultState {
    SAME, DIFFERENT_BUT_GENUINE, FAKE, UNPROVEN, NO_REFERENCE, NETWORK_DENIES, NETWORK_SILENT, ABSENT_EVERYWHERE
}
