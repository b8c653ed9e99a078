package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Diffs a network's terms against earlier sightings; the work is in OwlUtils.diffNetworkProperties. */
public final class TermsDiffer {
    public static List diffNetworkProperties(ArrayList observed, NetworkTerms current) {
        return OwlUtils.diffNetworkProperties(observed, current);
    }
}
