// Stand-in for kotlinx.collections.immutable's MapEntry: a key and a value, equal by both.
package unnamed;

import java.util.Map;

public class MapEntryBase implements Map.Entry {
    public final Object key;
    public final Object value;

    public MapEntryBase(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Equality.areEqual(key, ((Map.Entry) o).getKey())
                && Equality.areEqual(getValue(), ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (getValue() == null ? 0 : getValue().hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + getValue();
    }
}
