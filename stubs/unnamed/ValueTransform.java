// Stand-in for the joinToString transform of a font's variation axes: an axis (tag to value) as "'tag' value".
package unnamed;

import java.util.Map;

public final class ValueTransform implements Dispatcher {
    public final int kind;
    public final FontSettings settings;

    public ValueTransform(int kind, FontSettings settings) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object axis) {
        Map.Entry entry = (Map.Entry) axis;
        return "'" + entry.getKey() + "' " + entry.getValue();
    }
}
