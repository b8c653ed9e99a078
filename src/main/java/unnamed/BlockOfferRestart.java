/*
 * Holds the arguments of one BlockOfferCard call so the composer can run it again.
 */
package unnamed;

/** Restart lambda: calls AppUtils.BlockOfferCard again with the captured arguments. */
public final class BlockOfferRestart implements Function2 {
    private final boolean z;
    private final OfferAction action;
    private final LaunchAction launcher;
    private final int i;

    public BlockOfferRestart(boolean z, OfferAction action, LaunchAction launcher, int i) {
        this.z = z;
        this.action = action;
        this.launcher = launcher;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The captured flags, with bit 1 set, go through updateChangedFlags; the flags argument
        // passed to invoke is not used.
        AppUtils.BlockOfferCard(z, action, launcher, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
