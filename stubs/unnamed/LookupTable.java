// Stand-in for anchored-draggable anchors: the packed position of each anchor value, Unspecified for a value with none.
package unnamed;

import java.util.HashMap;

public final class LookupTable {
    public final HashMap<Object, Long> positions = new HashMap<>();

    public long lookup(Object key) {
        Long position = positions.get(key);
        return position != null ? position : DrawStyle.UNSPECIFIED;
    }
}
