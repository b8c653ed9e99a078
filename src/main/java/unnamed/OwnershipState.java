package unnamed;

/** Whose network this is, as the user marked it: shown at all, home, someone else's, and the nickname. */
public final class OwnershipState {
    public final boolean visible;
    public final boolean isHome;
    public final boolean isTheirs;
    public final String ownerName;

    public OwnershipState(boolean visible, boolean isHome, boolean isTheirs, String ownerName) {
        this.visible = visible;
        this.isHome = isHome;
        this.isTheirs = isTheirs;
        this.ownerName = ownerName;
    }
}
