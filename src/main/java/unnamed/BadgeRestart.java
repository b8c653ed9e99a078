package unnamed;

/** Restart lambda: calls FixGuideScreens.FixBadge again with the captured arguments. */
public final class BadgeRestart implements Function2 {
    private final int i;
    private final int i2;
    private final AppIcon appIcon;
    private final String str;

    public BadgeRestart(int i, int i2, int kind, AppIcon appIcon, String str) {
        this.i = i;
        this.i2 = i2;
        this.appIcon = appIcon;
        this.str = str;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        FixGuideScreens.FixBadge(i, appIcon, str, (Scope2) composer, ComposeRuntime.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }
}
