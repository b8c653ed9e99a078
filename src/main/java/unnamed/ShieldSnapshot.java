package unnamed;

/** What the shield is doing now: running (the tunnel is up) and since when. */
public final class ShieldSnapshot {
    public final boolean running;
    public final boolean on;
    public final long since;

    public ShieldSnapshot(boolean running, long since) {
        this.running = running;
        this.on = running;
        this.since = since;
    }

    /** A shield that has just started; the mask leaves every value at its default. */
    public ShieldSnapshot(int mask) {
        this(true, System.currentTimeMillis());
    }

    /** The same snapshot with the shield stopped. */
    public static ShieldSnapshot copy$default(ShieldSnapshot snapshot, long since, long unused, int mask) {
        return new ShieldSnapshot(false, (mask & 2) != 0 ? snapshot.since : since);
    }
}
