package unnamed;

/** Evidence of one DNS exchange, and the path it went over when not the usual one. */
public final class AddressEntry implements Evidence {
    public final ContentInfo content;
    public final String via;

    public AddressEntry(ContentInfo content, String via) {
        this.content = content;
        this.via = via;
    }
}
