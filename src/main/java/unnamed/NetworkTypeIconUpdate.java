/*
 * Keeps one icon call's arguments so the composition can run that call again on its own. The
 * composer comes from the first argument of invoke, i gains its lowest bit before
 * ComposeRuntime.updateChangedFlags, and i2 passes through unchanged.
 */
package unnamed;

/** Restart lambda: calls OwlUtils.NetworkTypeIcon again with the captured arguments. */
public final class NetworkTypeIconUpdate implements Function2 {
    private final NetworkIcon networkIcon;
    private final long j;
    private final Scope scope;
    private final float f;
    private final int i;
    private final int i2;

    public NetworkTypeIconUpdate(NetworkIcon networkIcon, long j, Scope scope, float f, int i, int i2) {
        this.networkIcon = networkIcon;
        this.j = j;
        this.scope = scope;
        this.f = f;
        this.i = i;
        this.i2 = i2;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is never read; only the composer and the captured values reach the
        // call, so every rerun uses the same icon, colour, modifier and size.
        OwlUtils.NetworkTypeIcon(networkIcon, j, scope, f, (Scope2) composer, ComposeRuntime.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
