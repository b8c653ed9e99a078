/*
 * Replays ResultScreens.showSecondsStatus with the saved seconds, status and verdict. It passes
 * the saved changed flags, with bit 1 set, through ComposeRuntime.updateChangedFlags.
 */
package unnamed;

/** Restart lambda: calls ResultScreens.showSecondsStatus again with the captured arguments. */
public final class RowRestartLambda implements Function2 {
    private final String seconds;
    private final String status;
    private final Severity verdict;
    private final int changed;

    /**
     * kind is accepted but not stored.
     */
    public RowRestartLambda(String seconds, String status, Severity verdict, int changed, int kind) {
        this.seconds = seconds;
        this.status = status;
        this.verdict = verdict;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ResultScreens.showSecondsStatus(seconds, status, verdict, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
