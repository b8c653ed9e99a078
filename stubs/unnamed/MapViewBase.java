// Stand-in for kotlin.collections.AbstractMutableSet: a set whose size is getSize().
package unnamed;

import java.util.AbstractSet;

public abstract class MapViewBase extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
