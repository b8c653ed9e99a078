// Stand-in for kotlinx.coroutines.internal.Symbol: a named marker compared by identity (also a CoroutineName element).
package unnamed;

public final class Marker implements ContextElement {
    /** CoroutineName.Key: Room's invalidation tracker names its refresh coroutine with a Marker. */
    public static final ContextKey ROOM_REFRESH = new ContextKey() {
    };
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public ContextKey getKey() {
        return ROOM_REFRESH;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
