package unnamed;

import java.util.List;

/** What the desk handed back on pairing: the token, its organisation, its DNS servers and whether they are a demo. */
public final class DeskCredentials extends PairingDescriptor {
    public final String token;
    public final String org;
    public final List servers;
    public final boolean demo;

    public DeskCredentials(String token, String org, List servers, boolean demo) {
        super(org);
        this.token = token;
        this.org = org;
        this.servers = servers;
        this.demo = demo;
    }
}
