package unnamed;

/** One made-up name asked over one link-local protocol. */
public final class ProbeQuery {
    public final MulticastProtocol protocol;
    public final String name;
    public final int id;

    public ProbeQuery(MulticastProtocol protocol, String name, int id) {
        this.protocol = protocol;
        this.name = name;
        this.id = id;
    }
}
