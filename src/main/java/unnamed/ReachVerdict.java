package unnamed;

/** Why the network doesn't get a phone to the internet, when it doesn't. */
public enum ReachVerdict {
    OTHER_VPN, SIGN_IN_FIRST, WIFI_NO_INTERNET, CANT_REACH_ROUTER, INTERNET_DOWN, DNS_DOWN
}
