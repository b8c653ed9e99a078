package unnamed;

/** What a DNS server the network hands out turned out to be; the order is read by CheckRunner. */
public enum ServerKind {
    PRIVATE, WELL_KNOWN, CONFIRMED, UNKNOWN_PUBLIC, UNREADABLE, LISTED, PROVIDER
}
