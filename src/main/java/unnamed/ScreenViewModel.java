package unnamed;

/** The history screen's actions; the rest of MainActivity's callbacks stay reachable through callbacks. */
public final class ScreenViewModel {
    public final MainCallbacks callbacks;
    public final ActionRunner clearAction;
    public final BoundFunctionRef onToggle;

    public ScreenViewModel(MainCallbacks c) {
        this.callbacks = c;
        this.clearAction = c.clearHistory;
        this.onToggle = c.setBlockBadSites;
    }
}
