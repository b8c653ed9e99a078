// Stand-in for a client's registration with a ReceiverRegistry.
package unnamed;

public final class ReceiverRegistration {
    public final ReceiverRegistry registry;

    public ReceiverRegistration(ReceiverRegistry registry) {
        this.registry = registry;
    }
}
