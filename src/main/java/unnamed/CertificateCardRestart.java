/*
 * Holds one showCertificateCard call's record and changed flags so it can be rerun; the
 * constructor's kind argument is dropped.
 */
package unnamed;

/** Restart lambda: calls ResultScreens.showCertificateCard again with the captured arguments. */
public final class CertificateCardRestart implements Function2 {
    private final ResolvedRecord result;
    private final int changed;

    public CertificateCardRestart(ResolvedRecord result, int changed, int kind) {
        this.result = result;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The changed flags get bit 1 before updateChangedFlags; the flags passed to invoke are
        // ignored.
        ResultScreens.showCertificateCard(result, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
