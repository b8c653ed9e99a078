// Stand-in for kotlin.Pair: a pair with public fields.
package unnamed;

import java.util.Objects;

/**
 * Unlike kotlin.Pair, this stub class is neither final nor Serializable.
 */
public class JsonField<A, B> {
    public final A first;
    public final B second;

    public JsonField(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonField && Objects.equals(first, ((JsonField) o).first) && Objects.equals(second, ((JsonField) o).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
