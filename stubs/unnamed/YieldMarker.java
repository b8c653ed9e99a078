// Stand-in for kotlinx.coroutines.YieldContext: marks a yield's dispatch.
package unnamed;

public final class YieldMarker implements ContextElement {
    public static final ContextKey KEY = new ContextKey() {
    };
    public final ContextKey key;

    public YieldMarker(ContextKey key) {
        this.key = key;
    }

    @Override
    public ContextKey getKey() {
        // Returns the constructor's key, not always KEY as kotlinx's YieldContext does.
        return key;
    }
}
