package unnamed;

import java.util.ArrayList;

/** A background checkup's configuration: the dig's DnsConfig and the resolvers it asks. */
public final class CheckupSettings {
    public final DnsConfig config;
    public final ArrayList servers;

    public CheckupSettings(DnsConfig config) {
        this.config = config;
        this.servers = config.servers;
    }
}
