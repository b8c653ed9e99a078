package unnamed;

import java.util.List;

/** The DNS servers the last dig saw the network hand out; EMPTY before a dig. */
public final class DnsServers {
    public static final DnsServers EMPTY = new DnsServers(EmptyList.INSTANCE);
    public final List servers;

    public DnsServers(List servers) {
        this.servers = servers;
    }
}
