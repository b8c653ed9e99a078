package unnamed;

import java.util.LinkedHashSet;

/** Name and answer pairs the watcher has queued already, the oldest dropped past 512. */
public final class SeenSet extends LinkedHashSet {
    @Override
    public boolean add(Object item) {
        boolean added = super.add(item);
        if (added && size() > 512) {
            remove(iterator().next());
        }
        return added;
    }
}
