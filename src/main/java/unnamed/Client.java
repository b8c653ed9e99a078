package unnamed;

/** One client of a shared receiver registration; the receiver goes once the last client leaves. */
public final class Client {
    public final Object listener;

    public Client(Object listener) {
        this.listener = listener;
    }
}
