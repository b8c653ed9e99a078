// Stand-in for TypefaceResult.Immutable: a typeface already resolved.
package unnamed;

public final class ImmediateResult implements ResolveResult {
    public final Object value;
    public final boolean cacheable;

    public ImmediateResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
