package unnamed;

import dev.selrotec.owl.R;

/** A support sheet's body: the guide (kind 1, under the name of the desk it came from) or ticket (kind 0) text, which a tap copies. */
public final class DetailBody extends ScreenBody {
    private final SupportDetails details;
    private final String text;
    private final int kind;

    public DetailBody(SupportDetails details, String text, int kind) {
        this.details = details;
        this.text = text;
        this.kind = kind;
    }

    @Override
    void draw(Scope2 c) {
        if (kind == 1) {
            String desk = details.orgName != null ? details.orgName : details.pairedId;
            ScreenParts.text(UiText.format(R.string.support_guide_from, new Object[]{desk}, c), null, 16L, ScreenParts.styles(c).titleStyle, c);
        }
        UiComponents.copyableValue(text, UiHelpers.testTag(Scope.Companion, kind == 1 ? "guide-text" : "ticket-text"), text, 0L, c, 0, 8);
    }
}
