package unnamed;

/** A name the network answered with an address that is not the real one. */
public final class FakeAddressInfo {
    public final String domain;
    public final String address;
    public final String server;
    public final String reason;

    public FakeAddressInfo(String domain, String address, String server, String reason) {
        this.domain = domain;
        this.address = address;
        this.server = server;
        this.reason = reason;
    }
}
