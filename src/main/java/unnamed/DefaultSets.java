package unnamed;

import java.time.Instant;
import java.util.Set;

/** A change in a network's terms: what changed, the earlier sighting, and the new value. */
public abstract class DefaultSets {
    /** The kinds a checkup notifies about. */
    public static final Set kinds = Set.of(NetworkChange.PASSWORD_DROPPED, NetworkChange.LOCK_WEAKER,
            NetworkChange.PROXY_ADDED, NetworkChange.PROXY_CHANGED);
    public static final Set EMPTY = EmptySet.INSTANCE;

    public final NetworkChange kind;
    public final Instant since;
    public final String was;
    public final String detail;

    protected DefaultSets(NetworkChange kind, Instant since, String was, String detail) {
        this.kind = kind;
        this.since = since;
        this.was = was;
        this.detail = detail;
    }
}
