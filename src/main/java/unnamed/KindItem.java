package unnamed;

/** The view model's name for a {@link BlockEntry}: kind is the provider. */
public final class KindItem extends BlockEntry {
    public final DnsProvider kind;

    public KindItem(DnsProvider kind, boolean enabled, boolean selected) {
        super(kind, enabled, selected);
        this.kind = kind;
    }
}
