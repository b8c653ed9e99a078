package unnamed;

import dev.selrotec.owl.R;

/** The text sheet: kind 2 is its header with send and cancel; otherwise its body, what the text is for and the text itself. */
public final class SheetContent extends ScreenBody {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public SheetContent(SocketSupplier onSend, SocketSupplier onCancel, ValueSource2 text, int kind) {
        this.first = onSend;
        this.second = onCancel;
        this.third = text;
        this.kind = kind;
    }

    public SheetContent(ValueSource2 text, OfferAction onShare, String info) {
        this.first = text;
        this.second = onShare;
        this.third = info;
        this.kind = 0;
    }

    @Override
    void draw(Scope2 c) {
        if (kind == 2) {
            ScreenParts.text(UiText.text(R.string.text_send, c), null, 16L, ScreenParts.styles(c).titleStyle, c);
            ScreenParts.column(null, 8f, c, (c2, f) -> {
                UiComponents.primaryButton(0, 0, (SocketSupplier) first, (Scope2) c2, UiHelpers.testTag(Scope.Companion, "text-sheet-send"), UiText.text(R.string.text_this, (Scope2) c2), true);
                UiComponents.outlinedCard(UiText.text(R.string.cancel, (Scope2) c2), (SocketSupplier) second, UiHelpers.testTag(Scope.Companion, "text-sheet-cancel"), true, 0L, (Scope2) c2, 0, 16);
                return Unit.INSTANCE;
            });
        } else {
            ScreenParts.text((String) third, null, 16L, ScreenParts.styles(c).bodyStyle, c);
            String text = (String) ((ValueSource2) first).getValue();
            UiComponents.copyableValue(text, UiHelpers.testTag(Scope.Companion, "text-sheet-text"), text, 0L, c, 0, 8);
            UiComponents.outlinedCard(UiText.text(R.string.text_send, c), (OfferAction) second, UiHelpers.testTag(Scope.Companion, "text-sheet-share"), true, 0L, c, 0, 16);
        }
    }
}
