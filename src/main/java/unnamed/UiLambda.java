/*
 * Draws one of three small screen parts chosen by kind: a title over content the caller gives, a
 * top bar with a back button and title, or a rerun of UiComponents.uppercaseTitle. The second
 * field carries a different object per kind (the content block, the back action or the modifier),
 * and draw casts it to match.
 */
package unnamed;

/**
 * Kind 20: a titled card's body, its title over its content. Kind 22: an info banner's top bar, a
 * back button and the title. Kind 21 restarts UiComponents.uppercaseTitle.
 */
public final class UiLambda extends ScreenBody {
    private final int kind;
    private final String text;
    private final Object second;
    private final int changed;

    /**
     * Used for the drawn kinds; changed stays 0 because only kind 21 reads it.
     */
    public UiLambda(int kind, String title, Object second) {
        this.kind = kind;
        this.text = title;
        this.second = second;
        this.changed = 0;
    }

    /**
     * Used for the restart kind; the trailing boolean is not read.
     */
    public UiLambda(String text, Scope modifier, int changed, int kind, boolean unused) {
        this.kind = kind;
        this.text = text;
        this.second = modifier;
        this.changed = changed;
    }

    @Override
    void draw(Scope2 c) {
        switch (kind) {
            case 21:
                // Passes the stored changed with its lowest bit set.
                UiComponents.uppercaseTitle(text, (Scope) second, c, ComposeRuntime.updateChangedFlags(changed | 1));
                break;
            case 22:
                ScreenParts.row(UiHelpers.padding(SizeModifiers.fillMaxWidth, 4f, 8f), 4f, c, (c2, f) -> {
                    // second must be the back action here; the icon call gets no modifier.
                    UiComponents.iconText(IconType.BACK, OwlUtils.stringResource(dev.selrotec.owl.R.string.fix_back, (Scope2) c2), (SocketSupplier) second, null, 0L, (Scope2) c2, 0, 24);
                    ScreenParts.text(text, null, 16L, ScreenParts.styles((Scope2) c2).titleStyle, (Scope2) c2);
                    return Unit.INSTANCE;
                });
                break;
            // Any kind besides 21 and 22 lands here and casts second to ComposableBlock.
            default:
                ScreenParts.column(UiHelpers.padding(Scope.Companion, 16f, 12f), 8f, c, (c2, f) -> {
                    UiComponents.uppercaseTitle(text, null, (Scope2) c2, 0);
                    ((ComposableBlock) second).invoke(ColumnContent.INSTANCE, c2, 0);
                    return Unit.INSTANCE;
                });
        }
    }
}
