/*
 * Calls AppUtils.StatCell again with the first three stored ints and the composer passed to
 * invoke, and ignores the flags argument.
 */
package unnamed;

/** Restart lambda: calls AppUtils.StatCell again with the captured arguments. */
public final class StatCellRestart implements Function2 {
    private final int i;
    private final int i2;
    private final int i3;
    private final int i4;

    /**
     * i4 must be the changed mask of the original call, not a fourth StatCell argument, because
     * invoke sets its low bit and sends it as the flags.
     */
    public StatCellRestart(int i, int i2, int i3, int i4) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AppUtils.StatCell(i, i2, i3, (Scope2) composer, ComposeRuntime.updateChangedFlags(i4 | 1));
        return Unit.INSTANCE;
    }
}
