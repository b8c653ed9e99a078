package unnamed;

/** CNAME data: the name this one is an alias of. */
public final class AliasRdata extends DnsRdata {
    public final String target;

    public AliasRdata(String target) {
        this.target = target;
    }
}
