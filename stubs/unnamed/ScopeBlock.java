// Stand-in for the restart lambda of the icon-variant composables: kind 3 ChooseIconVariant, kind 4 ShowWithProvidedIcons.
package unnamed;

public final class ScopeBlock implements Function2 {
    public final Scope scope;
    public final ComposableBlock content;
    public final int changed;
    public final int kind;

    public ScopeBlock(Scope scope, ComposableBlock content, int changed, int kind) {
        this.scope = scope;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        if (kind == 3) GeneralUtils.ChooseIconVariant(scope, content, (Scope2) composer, flags);
        else GeneralUtils.ShowWithProvidedIcons(scope, content, (Scope2) composer, flags);
        return Unit.INSTANCE;
    }
}
