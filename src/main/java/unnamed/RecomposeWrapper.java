/*
 * A Function2 that re-renders ComposableHost with the captured arguments. The second argument is
 * only cast to Integer, and its value is ignored.
 */
package unnamed;

public final class RecomposeWrapper implements Function2 {

    public final SocketSupplier content;
    public final String name;
    public final ContentFunction body;
    public final Scope modifier;
    public final int changedFlags;
    public final int flags;

    public RecomposeWrapper(SocketSupplier content, String name, ContentFunction body,
                            Scope modifier, int changedFlags, int flags) {

        this.content = content;
        this.name = name;
        this.body = body;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope2 scope = (Scope2) p1;
        ((Integer) p2).getClass();
        // The low bit is forced on before the flags are updated; for example, 6 becomes 7.
        int changedFlags = this.changedFlags | 1;
        int changed = ComposeRuntime.updateChangedFlags(changedFlags);
        SocketSupplier content = this.content;
        String name = this.name;
        ContentFunction body = this.body;
        Scope modifier = this.modifier;
        int flags = this.flags;
        // The default-flags value is passed through unchanged, and Unit is always returned.
        ComposableHost.render(content, name, body, modifier, scope, changed, flags);
        return Unit.INSTANCE;
    }
}
