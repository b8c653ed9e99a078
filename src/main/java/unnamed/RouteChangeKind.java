package unnamed;

/** What a HandoutChange is about: the DHCP server or the IPv6 routers. */
public enum RouteChangeKind {
    DHCP_SERVER,
    IPV6_ROUTER
}
