/*
 * Captures one GuideSheetContent call so it can be run again on a restart, with the composer that
 * invoke receives.
 */
package unnamed;

/** Restart lambda: calls AppUtils.GuideSheetContent again with the captured arguments. */
public final class IndexedTripleRestart implements Function2 {
    private final SupportDetails check;
    private final SupportActions strings;
    private final SocketSupplier eb;
    private final int i;

    /**
     * kind is not stored; i holds the call's changed flags and is reused with its lowest bit set.
     */
    public IndexedTripleRestart(SupportDetails check, SupportActions strings, SocketSupplier eb, int i, int kind) {
        this.check = check;
        this.strings = strings;
        this.eb = eb;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AppUtils.GuideSheetContent(check, strings, eb, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
