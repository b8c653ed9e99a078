package unnamed;

/** What the network is to the user: their home, some Wi-Fi, or another kind of link. */
public enum NetworkType implements LinkType, NetworkKind {
    HOME, WIFI, OTHER
}
