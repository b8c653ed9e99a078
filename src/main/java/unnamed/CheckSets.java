package unnamed;

import java.util.Set;

/** Sets of check ids and signals that the DNS check list treats specially. */
public final class CheckSets {
    /** Checks whose items explain a warning, so they are listed at WARN. */
    public static final Set itemizedChecks = Set.of("agreement", "router-doors", "made-up-names", "link");
    /** The signals that compare the resolvers with the provider's; with demo servers that comparison is a demo. */
    public static final Set demoProviders = Set.of(BlockType.PROVIDER_DNS, BlockType.NOT_PROVIDER_DNS);
}
