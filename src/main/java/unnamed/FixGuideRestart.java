/*
 * Keeps the FixGuide arguments so the guide can be drawn again with a new composer.
 */
package unnamed;

/** Restart lambda: calls FixGuideScreens.FixGuide again with the captured arguments. */
public final class FixGuideRestart implements Function2 {
    private final ConnectionState connectionState;
    private final FixTarget fixTarget;
    private final Dispatcher dispatcher;
    private final SocketSupplier socketSupplier;
    private final int i;

    public FixGuideRestart(ConnectionState connectionState, FixTarget fixTarget, Dispatcher dispatcher, SocketSupplier socketSupplier, int i, int kind) {
        this.connectionState = connectionState;
        this.fixTarget = fixTarget;
        this.dispatcher = dispatcher;
        this.socketSupplier = socketSupplier;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags passed in are ignored. i holds the captured changed bits, which go through
        // updateChangedFlags with the low bit set so the rerun matches the first call.
        FixGuideScreens.FixGuide(connectionState, fixTarget, dispatcher, socketSupplier, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
