package unnamed;

/** Where the current network stands with the user: local, marked someone else's, known as home, its nickname. */
public final class DigFlags {
    public final boolean local;
    public final boolean inOthers;
    public final boolean known;
    public final String nickname;
    /** The screens' names for inOthers. */
    public final boolean isOther;
    public final boolean theirs;

    public DigFlags(boolean local, boolean inOthers, boolean known, String nickname) {
        this.local = local;
        this.inOthers = inOthers;
        this.known = known;
        this.nickname = nickname;
        this.isOther = inOthers;
        this.theirs = inOthers;
    }
}
