package unnamed;

/** One shield provider as the blocking options show it. */
public class BlockEntry {
    public final DnsProvider provider;
    public final boolean enabled;
    public final boolean selected;

    public BlockEntry(DnsProvider provider, boolean enabled, boolean selected) {
        this.provider = provider;
        this.enabled = enabled;
        this.selected = selected;
    }
}
