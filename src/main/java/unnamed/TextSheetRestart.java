/*
 * Re-runs AppUtils.TextSheet with the six values captured at construction, so the composer can
 * call it again when that part of the screen must redraw.
 */
package unnamed;

/** Restart lambda: calls AppUtils.TextSheet again with the captured arguments. */
public final class TextSheetRestart implements Function2 {
    private final String info;
    private final String toDownload;
    private final TextChangeListener toEncrypt;
    private final SocketSupplier eb;
    private final SocketSupplier eb2;
    private final int i;

    public TextSheetRestart(String info, String toDownload, TextChangeListener toEncrypt, SocketSupplier eb, SocketSupplier eb2, int i) {
        this.info = info;
        this.toDownload = toDownload;
        this.toEncrypt = toEncrypt;
        this.eb = eb;
        this.eb2 = eb2;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only the stored flags i are passed on, with their lowest bit set, through
        // ComposeRuntime.updateChangedFlags; the incoming flags argument is ignored and the
        // composer argument is cast to Scope2.
        AppUtils.TextSheet(info, toDownload, toEncrypt, eb, eb2, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
