package unnamed;

/** Data of a record type that is not decoded; only its length is kept. */
public final class UnknownRdata extends DnsRdata {
    public final int length;

    public UnknownRdata(int length) {
        this.length = length;
    }
}
