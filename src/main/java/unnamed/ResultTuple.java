package unnamed;

import java.util.List;

/** The trusted side a host is checked against: resolvers, a certificate checker, the path's label and addresses known already. */
public final class ResultTuple {
    public final List resolvers;
    public final CertificateChecker client;
    public final String label;
    public final List extra;

    public ResultTuple(List resolvers, CertificateChecker client, String label, List extra) {
        this.resolvers = resolvers;
        this.client = client;
        this.label = label;
        this.extra = extra == null ? EmptyList.INSTANCE : extra;
    }

    /** Without a label (mask bit 4) and without known addresses (bit 8). */
    public ResultTuple(List resolvers, CertificateChecker client, int mask) {
        this(resolvers, client, null, null);
    }
}
