package unnamed;

/** The address handout change card's body: what changed, and the old and new devices. */
public final class HandoutCardBody extends ScreenBody {
    private final int textRes;
    private final HandoutChange change;

    public HandoutCardBody(int textRes, int kind, HandoutChange change) {
        this.textRes = textRes;
        this.change = change;
    }

    @Override
    void draw(Scope2 c) {
        ScreenParts.text(UiText.text(textRes, c), null, 16L, ScreenParts.styles(c).bodyStyle, c);
        Captions.caption(String.join(", ", change.was) + " \u2192 " + String.join(", ", change.now), null, c, 0, 2);
    }
}
