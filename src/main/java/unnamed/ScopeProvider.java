/*
 * LifecycleSource that returns the Lifecycle passed at construction on every getLifecycle call.
 */
package unnamed;

public final class ScopeProvider implements LifecycleSource {

    public final Lifecycle scope;

    public ScopeProvider(Lifecycle scope) {
        this.scope = scope;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return scope;
    }
}
