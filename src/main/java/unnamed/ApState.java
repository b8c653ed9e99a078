package unnamed;

/** The access point part of the state: when it was first and last seen, and whether it is up. */
public final class ApState {
    public final long firstSeen;
    public final long lastSeen;
    public final boolean up;

    public ApState(long firstSeen, long lastSeen, boolean up) {
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.up = up;
    }
}
