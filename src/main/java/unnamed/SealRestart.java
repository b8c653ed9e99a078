/*
 * Replays AppUtils.SealBadge for the saved SealMode, passing i with bit 1 set through
 * ComposeRuntime.updateChangedFlags; kind is not kept.
 */
package unnamed;

/** Restart lambda: calls AppUtils.SealBadge again with the captured arguments. */
public final class SealRestart implements Function2 {
    private final SealMode seal;
    private final int i;

    public SealRestart(SealMode seal, int i, int kind) {
        this.seal = seal;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AppUtils.SealBadge(seal, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
