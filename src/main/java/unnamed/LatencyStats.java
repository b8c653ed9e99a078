package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * What the encrypted-DNS servers' Date headers say of this phone's clock: the differences seen
 * (local minus server, ms) and how often a certificate was refused for its dates.
 */
public final class LatencyStats {
    public static final SocketSupplier WALL_CLOCK = System::currentTimeMillis;

    public Object clock = WALL_CLOCK;
    public Object samples = new ArrayList();
    public int dateErrors;

    /** Certificates were refused for their dates and no server's clock could be read. */
    public boolean isRefused() {
        synchronized (samples) {
            return dateErrors > 0 && ((ArrayList) samples).isEmpty();
        }
    }

    /** The median difference, or null before any server answered. */
    public Long offsetMillis() {
        ArrayList sorted;
        synchronized (samples) {
            sorted = new ArrayList((ArrayList) samples);
        }
        if (sorted.isEmpty()) return null;
        Collections.sort(sorted);
        return (Long) sorted.get(sorted.size() / 2);
    }
}
