/*
 * Contract for a queue that decides which nodes it accepts, takes timed and prioritized entries,
 * and reports whether it is full and its priority; a node counts as available unless an
 * implementation overrides isAvailable.
 */
package unnamed;

public interface SendQueue {
    boolean accepts(NodeBase node);

    boolean matches(HitResultList destination, LayoutNode data);

    void enqueue(LayoutNode data, long timeoutMs, HitResultList destination, int priority, boolean highPriority);

    boolean isFull(LayoutNode data);

    int getPriority();

    default boolean isAvailable(NodeBase node) {
        return true;
    }
}
