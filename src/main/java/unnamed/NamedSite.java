package unnamed;

/** A site and the fake address it was given, in the history. */
public final class NamedSite {
    public final String site;
    public final String address;

    public NamedSite(String site, String address) {
        this.site = site;
        this.address = address;
    }
}
