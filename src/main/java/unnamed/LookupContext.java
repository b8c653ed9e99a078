package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** What identifying the network's DNS servers draws on: the registry, the user's confirmed servers, the advisory and the provider. */
public final class LookupContext {
    /** Public servers that are not the user's internet provider's. */
    public static final Set NON_PROVIDER_KINDS = Set.of(ServerKind.WELL_KNOWN, ServerKind.CONFIRMED, ServerKind.UNKNOWN_PUBLIC, ServerKind.LISTED);

    public final RegistryClient registry;
    public final Set confirmed;
    public final SiteFilter sites;
    public final CacheHolder provider;

    public LookupContext(RegistryClient registry, Set confirmed, SiteFilter sites, CacheHolder provider) {
        this.registry = registry;
        this.confirmed = confirmed;
        this.sites = sites;
        this.provider = provider;
    }

    /** The servers' addresses, in order. */
    public static ArrayList copyList(List entries) {
        ArrayList out = new ArrayList(entries.size());
        for (Object e : entries) out.add(((ResolvedEntry) e).address);
        return out;
    }
}
