/*
 * Function2 that replays one of several composable calls, chosen by kind, using the captured
 * target, arg and flags plus the Scope2 passed as the first argument. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class LambdaAdapter implements Function2 {
    public final Object arg;
    public final int flags;
    public final int kind;
    public final Object target;

    /**
     * Arguments are stored as given; invoke casts target and arg according to kind, so their types
     * must match that branch.
     */
    public LambdaAdapter(int flags, int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object arg = this.arg;
        Object target = this.target;
        // The second invoke argument is ignored; kinds 0 to 5 select a specific call, and any
        // other kind takes the ContentFunction branch.
        switch (kind) {
            case 0:
                ((ComposableBlock) target).invoke(arg, (Scope2) obj, ComposeRuntime.updateChangedFlags(flags) | 1);
                return unit;
            case 1:
                CompositionLocals.provideLocals(new ProvidedValue[]{(ProvidedValue) arg}, (ComposableBlock) target, (Scope2) obj, ComposeRuntime.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                CompositionLocals.provideLocals((ProvidedValue[]) target, (Function2) arg, (Scope2) obj, ComposeRuntime.updateChangedFlags(flags | 1));
                return unit;
            case 3:
                // Kinds 3 and 4 pass flags as a plain leading argument and give updateChangedFlags
                // a fixed value instead.
                FixGuideScreens.FixBadge(flags, (AppIcon) target, (String) arg, (Scope2) obj, ComposeRuntime.updateChangedFlags(1));
                return unit;
            case 4:
                AppUtils.CountBadge(flags, (SocketSupplier) target, (String) arg, (Scope2) obj, ComposeRuntime.updateChangedFlags(385));
                return unit;
            case 5:
                UiComponents.statusIcon((Severity) target, (Scope) arg, (Scope2) obj, ComposeRuntime.updateChangedFlags(flags | 1));
                return unit;
            default:
                ((ContentFunction) target).invoke(arg, (Scope2) obj, ComposeRuntime.updateChangedFlags(flags | 1));
                return unit;
        }
    }

    /**
     * Fixes kind 1, the single-value CompositionLocals.provideLocals call.
     */
    public LambdaAdapter(ProvidedValue arg, ComposableBlock target, int flags) {
        this.kind = 1;
        this.arg = arg;
        this.target = target;
        this.flags = flags;
    }

    public LambdaAdapter(int flags, int unused, int kind, Object target, String arg) {
        this.kind = kind;
        this.flags = flags;
        this.target = target;
        this.arg = arg;
    }
}
