package unnamed;

/** What a checkup says about a network, for the new-Wi-Fi word. */
public enum CheckupOutcome {
    HONEST, LYING, WORTH_A_LOOK, ENCRYPTED_DNS_BLOCKED, COULD_NOT_FINISH, NO_CONNECTION, OTHER_VPN, SIGN_IN_FIRST, NO_INTERNET,
    ROUTER_DOWN, DNS_DOWN
}
