/*
 * Composable body that draws one repeated row for a fixed index and start time, setting the lowest
 * changed bit so the row recomposes.
 */
package unnamed;

public final class RepeatedContent implements Function2 {
    public final int count;
    public final int index;
    public final long startTime;
    public final int flags;

    public RepeatedContent(int index, int flags, int count, long startTime) {
        this.count = count;
        this.index = index;
        this.startTime = startTime;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object key) {
        Scope2 scope2 = (Scope2) composer;
        ((Integer) key).intValue();
        int i = this.count;
        RepeatRows.row(this.index, this.startTime, scope2, ComposeRuntime.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
