/*
 * Live view over an AddressCategory that exposes either its entries or its keys. Reads, clear and
 * removals go straight to the shared map, so changes show up in both directions. Any attempt to
 * add is refused. Each method branches on kind; most branches either act the same or differ only
 * in how an element is matched against the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// kind 0 is a view of the map's entries, any other kind a view of its keys
public final class MapView extends MapViewBase {
    /**
     * The map is held by reference, not copied, so this view always reflects the map's current
     * contents.
     */
    public final AddressCategory map;
    public final int kind;

    public MapView(AddressCategory map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // A key view and an entry view of the same map hold the same number of elements, so both
        // kinds return map.size.
        int kind = this.kind;
        AddressCategory map = this.map;
        switch (kind) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }

    @Override
    public final boolean add(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                // In the entry view, a non-entry argument fails the cast before the
                // unsupported-operation error is reached.
                Map.Entry entry = (Map.Entry) obj;
                // A null argument fails here with a NullPointerException.
                entry.getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int kind = this.kind;
        // The null check on the collection runs before the refusal, so a null argument gives a
        // NullPointerException instead.
        collection.getClass();
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        AddressCategory map = this.map;
        switch (kind) {
            case 0:
                // Both kinds empty the whole backing map, not just the view.
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        AddressCategory map;
        int kind = this.kind;
        map = this.map;
        switch (kind) {
            case 0:
                // Only a Map.Entry can match. Its key must be present (index at least 0) and the
                // stored value must satisfy Equality.areEqual against the entry's value.
                boolean isEntry = obj instanceof Map.Entry;
                boolean found = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // findKey returns a negative index when the key is absent, and that skips the
                    // value comparison.
                    int index = map.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.valuesArray;
                        // valuesArray must be non-null once a key has been found.
                        values.getClass();
                        found = Equality.areEqual(values[index], entry.getValue());
                    }
                }
                return found;
            default:
                // In the key view, membership is a plain key lookup in the map.
                return map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                collection.getClass();
                // The entry view hands the whole collection to the map's own entry check; the key
                // view falls back to the base class.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        int kind = this.kind;
        AddressCategory addressCategory = this.map;
        switch (kind) {
            case 0:
                return addressCategory.isEmpty();
            default:
                return addressCategory.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        AddressCategory map = this.map;
        switch (kind) {
            case 0:
                // The second argument tells MapIterator what to yield: 0 gives entries and 1 gives
                // keys, matching the kind of this view.
                return new MapIterator(map, 0);
            default:
                return new MapIterator(map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int kind = this.kind;
        AddressCategory map = this.map;
        switch (kind) {
            case 0:
                // A non-entry argument returns false at once, without touching the map.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // map.checkIsMutable() runs before the lookup on every removal path, as it does in
                    // removeAll and retainAll.
                    map.checkIsMutable();
                    int index = map.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.valuesArray;
                        values.getClass();
                        // Both the key and the value must match. With {a→1}, removing a=2 returns
                        // false and leaves the map unchanged.
                        if (Equality.areEqual(values[index], entry.getValue())) {
                            map.removeEntryAt(index);
                            return true;
                        }
                    }
                }
                return false;
            default:
                // The mutability check runs before the lookup, so it runs even when the key turns
                // out to be absent.
                map.checkIsMutable();
                int keyIndex = map.findKey(obj);
                if (keyIndex < 0) {
                    return false;
                }
                // The entry is removed by its index, which avoids a second lookup.
                map.removeEntryAt(keyIndex);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int kind = this.kind;
        AddressCategory map = this.map;
        collection.getClass();
        switch (kind) {
            case 0:
                map.checkIsMutable();
                // The bulk removal itself is left to the base class once map.checkIsMutable() has run.
                return super.removeAll(collection);
            default:
                map.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int kind = this.kind;
        AddressCategory map = this.map;
        // The null check and mutability check come before the base class does the retaining, just
        // as in removeAll.
        collection.getClass();
        switch (kind) {
            case 0:
                map.checkIsMutable();
                return super.retainAll(collection);
            default:
                map.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}
