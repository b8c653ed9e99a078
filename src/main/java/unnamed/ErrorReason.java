package unnamed;

/**
 * What a dig comes down to, for the status sheet. The last four stop the connection somewhere;
 * LayerStatusLines reads their ordinals (9 Wi-Fi, 10 router, 11 internet, 12 DNS).
 */
public enum ErrorReason {
    CLEAN, SHIELDED, WORTH_A_LOOK, FAKE_SITES, ENCRYPTED_DNS_BLOCKED, COULD_NOT_FINISH, NO_CONNECTION, OTHER_VPN, SIGN_IN_FIRST,
    WIFI_NO_INTERNET, CANT_REACH_ROUTER, INTERNET_DOWN, DNS_DOWN;

    /** The layer this reason is about, or null for the overall ones. */
    public Layer layer() {
        switch (this) {
            case NO_CONNECTION: case OTHER_VPN: case WIFI_NO_INTERNET: return Layer.WIFI;
            case CANT_REACH_ROUTER: return Layer.ROUTER;
            case FAKE_SITES: case ENCRYPTED_DNS_BLOCKED: case DNS_DOWN: return Layer.DNS;
            case SIGN_IN_FIRST: case INTERNET_DOWN: return Layer.INTERNET;
            default: return null;
        }
    }
}
