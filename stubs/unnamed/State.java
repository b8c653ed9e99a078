// Stand-in for the sealed base of an interaction's states (Idle and the like).
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class State {
    /** The stream's bytes up to its end, at most limit of them. */
    public static byte[] readAtMost(InputStream in, int limit) throws IOException {
        return in.readNBytes(limit);
    }
}
