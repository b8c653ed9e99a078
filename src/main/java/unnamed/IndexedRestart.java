/*
 * Keeps the arguments of one of three composable calls, and the constructor used fixes site: 0 for
 * FixSteps, 1 for ChangeStatusBadge, 2 for MobileOfferCard. invoke switches on site and reruns
 * that call with the composer it receives; fields the chosen call does not use stay null.
 */
package unnamed;

/** Restart lambda: calls AppUtils.ChangeStatusBadge or AppUtils.MobileOfferCard or FixGuideScreens.FixSteps again with the captured arguments. */
public final class IndexedRestart implements Function2 {
    private int i;
    private Dispatcher dispatcher;
    private int i2;
    private ChangeStatus status;
    private OfferAction action;
    private final int site;

    /**
     * Here i is the first argument to FixSteps and i2 is its changed flags; in the other two
     * constructors i is the changed flags. No constructor stores kind.
     */
    public IndexedRestart(int i, Dispatcher dispatcher, int i2, int kind) {
        this.i = i;
        this.dispatcher = dispatcher;
        this.i2 = i2;
        this.site = 0;
    }

    public IndexedRestart(int i, int kind, ChangeStatus status) {
        this.i = i;
        this.status = status;
        this.site = 1;
    }

    public IndexedRestart(int i, int kind, OfferAction action) {
        this.i = i;
        this.action = action;
        this.site = 2;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (site) {
            case 0:
                FixGuideScreens.FixSteps(i, dispatcher, (Scope2) composer, ComposeRuntime.updateChangedFlags(i2 | 1));
                break;
            case 1:
                AppUtils.ChangeStatusBadge(status, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1));
                break;
            default:
                AppUtils.MobileOfferCard(action, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1));
        }
        return Unit.INSTANCE;
    }
}
