package unnamed;

import dev.selrotec.owl.R;

/**
 * Kind 1: the block offer's body, the offer and its yes and no buttons. Kind 0: the change-now
 * sheet's buttons, to see what changed and to close.
 */
public final class OfferContent extends ScreenBody {
    private final boolean flag;
    private final SocketSupplier first;
    private final SocketSupplier second;
    private final int kind;

    public OfferContent(boolean flag, SocketSupplier first, SocketSupplier second, int kind) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    void draw(Scope2 c) {
        if (kind == 1) {
            TextStyles styles = ScreenParts.styles(c);
            ScreenParts.text(UiText.text(R.string.block_offer, c), null, 16L, styles.titleStyle, c);
            ScreenParts.text(UiText.text(R.string.block_offer_help, c), null, 16L, styles.bodyStyle, c);
            UiComponents.primaryButton(0, 0, first, c, UiHelpers.testTag(Scope.Companion, "block-offer-yes"), UiText.text(R.string.block_offer_yes, c), !flag);
            UiComponents.outlinedCard(UiText.text(R.string.block_offer_no, c), second, UiHelpers.testTag(Scope.Companion, "block-offer-no"), true, 0L, c, 0, 16);
        } else {
            if (flag) UiComponents.primaryButton(0, 0, first, c, UiHelpers.testTag(Scope.Companion, "see-changed"), UiText.text(R.string.see_changed, c), true);
            UiComponents.outlinedCard(UiText.text(R.string.ok, c), second, UiHelpers.testTag(Scope.Companion, "change-now-ok"), true, 0L, c, 0, 16);
        }
    }
}
