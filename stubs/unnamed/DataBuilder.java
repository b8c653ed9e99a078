// Stand-in for androidx.work.Data.Builder.
package unnamed;

import java.util.LinkedHashMap;

public final class DataBuilder {
    public final int kind;
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public DataBuilder(int kind) {
        this.kind = kind;
    }

    /** Only null, boxed primitives, strings and their arrays are allowed, as in WorkManager. */
    public DataBuilder put(Object value, String key) {
        if (value != null && !(value instanceof Boolean || value instanceof Number || value instanceof String
                || value instanceof Character || value.getClass().isArray())) {
            throw new IllegalArgumentException("Key " + key + " has invalid type " + value.getClass());
        }
        values.put(key, value);
        return this;
    }

    public Data build() {
        return new Data(values);
    }
}
