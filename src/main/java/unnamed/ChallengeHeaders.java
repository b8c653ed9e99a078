package unnamed;

/** What a router's web answer says of itself: its Server header, its sign-in realm and a proxy realm. */
public final class ChallengeHeaders {
    public static final DomainPredicate authPrefix = new DomainPredicate("HTTP/1\\.[01] [0-9]{3}( .*)?", 0);
    public static final DomainPredicate realmPattern = new DomainPredicate("realm\\s*=\\s*(?:\"([^\"]*)\"|([^\\s,]+))", 0);
    public static final DomainPredicate proxyRealmPattern = new DomainPredicate("proxy[^\\r\\n]*?realm\\s*=\\s*\"([^\"]*)\"", 0);
    public static final DomainPredicate whitespacePattern = new DomainPredicate("\\s+");

    public final String server;
    public final String realm;
    public final String proxyRealm;

    public ChallengeHeaders(String server, String realm, String proxyRealm) {
        this.server = server;
        this.realm = realm;
        this.proxyRealm = proxyRealm;
    }
}
