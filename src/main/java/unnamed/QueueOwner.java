package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A queue of fields waiting to be written. */
public final class QueueOwner {
    public final List queue = new ArrayList();
}
