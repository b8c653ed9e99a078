/*
 * Keeps the change-now sheet's arguments so the composition runtime can call
 * AppUtils.ChangeNowSheet again with the same sheet, flags, callbacks and changed mask.
 */
package unnamed;

/** Restart lambda: calls AppUtils.ChangeNowSheet again with the captured arguments. */
public final class ChangeNowRestart implements Function2 {
    private final ChangeSheetModel changeSheet;
    private final boolean z;
    private final boolean z2;
    private final SocketSupplier eb;
    private final SocketSupplier eb2;
    private final int i;

    public ChangeNowRestart(ChangeSheetModel changeSheet, boolean z, boolean z2, SocketSupplier eb, SocketSupplier eb2, int i) {
        this.changeSheet = changeSheet;
        this.z = z;
        this.z2 = z2;
        this.eb = eb;
        this.eb2 = eb2;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // ORs 1 into the captured changed mask before updateChangedFlags, and ignores the second
        // argument; the composer must be a Scope2 or the cast throws.
        AppUtils.ChangeNowSheet(changeSheet, z, z2, eb, eb2, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
