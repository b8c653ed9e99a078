// Stand-in for the context element that ties a remembered coroutine scope to the parent link of its context.
package unnamed;

public final class LinkedContext implements ContextElement {
    public static final ContextKey KEY = new ContextKey() {
    };
    public final ParentLink parent;
    public final LazyContextHolder holder;

    public LinkedContext(ParentLink parent, LazyContextHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public ContextKey getKey() {
        return KEY;
    }
}
