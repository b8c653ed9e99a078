package unnamed;

/** Restart lambda: calls AppUtils.CountBadge again with the captured arguments. */
public final class IndexedIntRestart implements Function2 {
    private final int i;
    private final int i2;
    private final SocketSupplier eb;
    private final String s;

    public IndexedIntRestart(int i, int i2, int kind, SocketSupplier eb, String s) {
        this.i = i;
        this.i2 = i2;
        this.eb = eb;
        this.s = s;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AppUtils.CountBadge(i, eb, s, (Scope2) composer, ComposeRuntime.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }
}
