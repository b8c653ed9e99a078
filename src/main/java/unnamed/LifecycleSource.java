/*
 * Any object that can supply its Lifecycle on request.
 */
package unnamed;

public interface LifecycleSource {
    Lifecycle getLifecycle();
}
