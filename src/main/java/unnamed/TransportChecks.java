package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Whether a transport refuses blocked names, remembered once it did. */
public final class TransportChecks {
    /** Names of the transports seen refusing. */
    public static final Set checked = Collections.synchronizedSet(new HashSet());

    private TransportChecks() {
    }

    public static boolean check(DnsTransport transport) {
        if (checked.contains(transport.getName())) {
            return true;
        }
        boolean refuses = (Boolean) new CheckLambda(2, transport, false).evaluate();
        if (refuses) {
            checked.add(transport.getName());
        }
        return refuses;
    }
}
