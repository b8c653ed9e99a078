package unnamed;

import java.util.List;

/** A desk's DNS provider: its name and usable public addresses (ReportUtils.buildResolverTarget). */
public final class ResolverConfigs {
    public static CacheHolder parseResolverConfig(String name, List servers) {
        return ReportUtils.buildResolverTarget(name, servers);
    }
}
