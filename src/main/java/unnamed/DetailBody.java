package unnamed;

/** A support sheet's body: the guide (kind 1) or ticket (kind 0) text, which a tap copies. */
public final class DetailBody extends ScreenBody {
    private final String text;
    private final int kind;

    public DetailBody(SupportDetails details, String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    void draw(Scope2 c) {
        UiComponents.copyableValue(text, UiHelpers.testTag(Scope.Companion, kind == 1 ? "guide-text" : "ticket-text"), text, 0L, c, 0, 8);
    }
}
