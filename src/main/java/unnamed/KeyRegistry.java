/*
 * Keeps string keys mapped to lists of values in two maps. keyIndex is filled once from prefetched
 * values and is read by lookupFirst. lazyIndex is created on the first register call, and each
 * later call appends to the list under its key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KeyRegistry
    implements KeyLookup {
    public final KeyIndexMap keyIndex;
    public KeyIndexMap lazyIndex;

    public KeyRegistry(LinkedHashMap prefetchedValues) {
        KeyIndexMap index;
        // A null or empty map leaves keyIndex null, so lookupFirst returns null for every key.
        if (prefetchedValues != null && !prefetchedValues.isEmpty()) {
            index = new KeyIndexMap(prefetchedValues.size());
            for (Object entry : prefetchedValues.entrySet()) {
                index.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }
        }
        else {
            index = null;
        }

        this.keyIndex = index;
    }

    @Override
    public final ResultHandle register(String key, SocketSupplier value) {
        int length = key.length();
        for (int i = 0; i < length; i++) {
            // Any single non-blank character makes the key valid. An empty or all-blank key falls
            // out of the loop into the failure.
            if (!UiComposables.isBlankChar(key.charAt(i))) {
                KeyIndexMap wrapper = this.lazyIndex;
                if (wrapper == null) {
                    wrapper = new KeyIndexMap();
                    this.lazyIndex = wrapper;
                }

                Object values = wrapper.lookup(key);
                if (values == null) {
                    values = new ArrayList();
                    wrapper.put(key, values);
                }

                ((List) values).add(value);
                return new ResultHandle(wrapper, key, value);
            }
        }

        Assertions.fail("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean isEmptyValue(Object lambda) {
        return UiComposables.isSaveable(lambda);
    }

    @Override
    public final Object lookupFirst(String key) {
        KeyIndexMap index = this.keyIndex;
        List list;
        if (index != null) {
            list = (List) index.find(key);
        }
        else {
            list = null;
        }

        if (list != null && !list.isEmpty()) {
            // Each lookup consumes the head. [a, b, c] returns a and leaves [b, c] stored, and the
            // next call returns b. Once one value remains it is no longer removed, so it is
            // returned on every later call.
            if (list.size() > 1 && index != null) {
                // keep the remaining entries for the next lookup
                List rest = list.subList(1, list.size());
                int slot = index.indexOf(key);
                if (slot < 0) {
                    // A negative index is complemented into a slot, e.g. -3 becomes 2.
                    slot = slot ^ -1;
                }

                Object[] values = index.values;
                Object previous = values[slot];
                index.keys[slot] = key;
                values[slot] = rest;
            }

            return list.get(0);
        }

        return null;
    }
}
