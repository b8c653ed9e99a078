package unnamed;

/** A callback registered on a session cache for one piece of work (the receiver and its id). */
public final class CacheCallback {
    public final int kind;
    public final Object receiver;
    public final Object id;

    public CacheCallback(int kind, Object receiver, Object id) {
        this.kind = kind;
        this.receiver = receiver;
        this.id = id;
    }
}
