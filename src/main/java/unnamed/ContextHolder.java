/*
 * Wraps one AppContext in a final field so that it can be passed as a ContextHandle.
 */
package unnamed;

public final class ContextHolder implements ContextHandle {

    public final AppContext context;

    public ContextHolder(AppContext context) {
        this.context = context;
    }
}
