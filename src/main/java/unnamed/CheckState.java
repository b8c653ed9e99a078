package unnamed;

/** The DNS check box's state: whether a check is running. */
public final class CheckState {
    public final boolean checking;

    public CheckState(boolean checking) {
        this.checking = checking;
    }
}
