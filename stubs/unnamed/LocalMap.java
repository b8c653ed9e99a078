// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the locals in force at a point of the composition.
package unnamed;

import java.util.HashMap;

public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());
    private final HashMap<LocalKey, Object> values;

    private LocalMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    public final Object read(LocalKey local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue(this);
    }

    public final LocalMap plus(ProvidedValue[] provided) {
        HashMap<LocalKey, Object> next = new HashMap<>(values);
        for (ProvidedValue p : provided) next.put(p.local, p.value);
        return new LocalMap(next);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalMap && ((LocalMap) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
