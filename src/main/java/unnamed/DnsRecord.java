package unnamed;

/** A resource record of a DNS answer section. */
public final class DnsRecord {
    public final String name;
    public final int type;
    public final long ttl;
    public final DnsRdata rdata;

    public DnsRecord(String name, int type, long ttl, DnsRdata rdata) {
        this.name = name;
        this.type = type;
        this.ttl = ttl;
        this.rdata = rdata;
    }
}
