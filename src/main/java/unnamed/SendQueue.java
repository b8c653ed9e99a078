package unnamed;

/**
 * Queue contract for packets. isAvailable defaults to true for any node.
 */
public interface SendQueue {
    boolean accepts(NodeBase node);

    boolean matches(Route destination, Packet data);

    void enqueue(Packet data, long timeoutMs, Route destination, int priority, boolean highPriority);

    boolean isFull(Packet data);

    int getPriority();

    default boolean isAvailable(NodeBase node) {
        return true;
    }
}
