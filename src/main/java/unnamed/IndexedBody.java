package unnamed;

import dev.selrotec.owl.R;

/** The mobile data offer's body: what checking mobile data means, and the button that turns it on. */
public final class IndexedBody extends ScreenBody {
    private final OfferAction action;

    public IndexedBody(int kind, OfferAction action) {
        this.action = action;
    }

    @Override
    void draw(Scope2 c) {
        TextStyles styles = ScreenParts.styles(c);
        ScreenParts.text(UiText.text(R.string.mobile_switch, c), null, 16L, styles.titleStyle, c);
        ScreenParts.text(UiText.text(R.string.mobile_switch_help, c), null, 16L, styles.bodyStyle, c);
        UiComponents.outlinedCard(UiText.text(R.string.mobile_switch, c), action, UiHelpers.testTag(Scope.Companion, "mobile-offer-yes"), true, 0L, c, 0, 16);
    }
}
