package unnamed;

import java.util.List;

/** One resolver's answer for a name: who answered, the addresses, or why there were none. */
public final class DomainResult {
    public final String domain;
    public final List addresses;
    public final String error;

    public DomainResult(String domain, List addresses, String error) {
        this.domain = domain;
        this.addresses = addresses;
        this.error = error;
    }
}
