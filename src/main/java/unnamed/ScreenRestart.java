/*
 * Replays FixGuideScreens.FixGuideOther with the saved connection state, dispatcher and socket
 * supplier. The saved flags i get bit 1 set and go through ComposeRuntime.updateChangedFlags. The
 * constructor accepts kind but does not keep it.
 */
package unnamed;

/** Restart lambda: calls FixGuideScreens.FixGuideOther again with the captured arguments. */
public final class ScreenRestart implements Function2 {
    private final ConnectionState connectionState;
    private final Dispatcher dispatcher;
    private final SocketSupplier socketSupplier;
    private final int i;

    public ScreenRestart(ConnectionState connectionState, Dispatcher dispatcher, SocketSupplier socketSupplier, int i, int kind) {
        this.connectionState = connectionState;
        this.dispatcher = dispatcher;
        this.socketSupplier = socketSupplier;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        FixGuideScreens.FixGuideOther(connectionState, dispatcher, socketSupplier, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
