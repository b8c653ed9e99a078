package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Two sets of tags that dispatched actions record themselves in. */
public final class ActionOwner {
    public final Set firstSet = new LinkedHashSet();
    public final Set secondSet = new LinkedHashSet();
}
