package unnamed;

/** Which way a section goes: expanded or collapsed. */
public final class DirectionState {
    public final boolean expanded;

    public DirectionState(boolean expanded) {
        this.expanded = expanded;
    }
}
