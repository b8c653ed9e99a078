package unnamed;

/** Turns what was reached into a reachability verdict; null when everything was reached. */
public final class ReachRules {
    /** HTTP status codes of a portal sending the web check to its sign-in page. */
    public static final IntRange EXPECTED_RANGE = new IntRange(300, 399, 1);

    public static ReachVerdict verdictFor(ReachState s) {
        if (s.otherVpn) return ReachVerdict.OTHER_VPN;
        if (s.signIn) return ReachVerdict.SIGN_IN_FIRST;
        if (Boolean.FALSE.equals(s.router)) return ReachVerdict.CANT_REACH_ROUTER;
        if (!s.internet) return Boolean.TRUE.equals(s.router) ? ReachVerdict.WIFI_NO_INTERNET : ReachVerdict.INTERNET_DOWN;
        if (!s.dns) return ReachVerdict.DNS_DOWN;
        return null;
    }
}
