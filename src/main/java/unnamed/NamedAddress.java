package unnamed;

/** A site that got a fake address, as kept in history. */
public final class NamedAddress {
    public final String name;
    public final String site;
    public final String address;

    public NamedAddress(String name, String address) {
        this.name = name;
        this.site = name;
        this.address = address;
    }
}
