package unnamed;

import dev.selrotec.owl.R;

/** The guide sheet's header: its title and the button that opens the steps. */
public final class IndexedSheetHeader extends ScreenBody {
    private final SupportActions actions;
    private final SocketSupplier openSteps;

    public IndexedSheetHeader(int kind, SupportActions actions, SocketSupplier openSteps) {
        this.actions = actions;
        this.openSteps = openSteps;
    }

    @Override
    void draw(Scope2 c) {
        ScreenParts.text(UiText.text(R.string.support_guide_title, c), null, 16L, ScreenParts.styles(c).titleStyle, c);
        UiComponents.outlinedCard(UiText.text(R.string.guide_open_steps, c), openSteps, UiHelpers.testTag(Scope.Companion, "guide-steps"), true, 0L, c, 0, 16);
    }
}
