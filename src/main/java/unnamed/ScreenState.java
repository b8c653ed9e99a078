package unnamed;

/** What the fix and history screens read of the main state, under their names. */
public abstract class ScreenState {
    public final DigResult lastCheck;
    public final DeskInfo guide;
    public final HistoryReport report;

    protected ScreenState(DigResult lastCheck, DeskInfo guide, HistoryReport report) {
        this.lastCheck = lastCheck;
        this.guide = guide;
        this.report = report;
    }
}
