// Stand-in for the result of looking a value up in the slot table: the path of group roots to it and the scope's anchor.
package unnamed;

import java.util.List;

public final class SearchHits {
    public final List nodeRoots;
    public final Object anchor;

    public SearchHits(List nodeRoots, Object anchor) {
        this.nodeRoots = nodeRoots;
        this.anchor = anchor;
    }
}
