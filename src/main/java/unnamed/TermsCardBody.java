package unnamed;

import dev.selrotec.owl.R;

/** The network terms change card's body: what changed, and for a weaker Wi-Fi lock the advice to turn on Shield. */
public final class TermsCardBody extends ScreenBody {
    private final String text;
    private final boolean wifiWeakened;
    private final boolean showDetail;

    public TermsCardBody(String text, boolean wifiWeakened, TermsChange change, boolean showDetail) {
        this.text = text;
        this.wifiWeakened = wifiWeakened;
        this.showDetail = showDetail;
    }

    @Override
    void draw(Scope2 c) {
        ScreenParts.text(text, null, 16L, ScreenParts.styles(c).bodyStyle, c);
        if (showDetail && wifiWeakened) Captions.caption(UiText.text(R.string.checkup_lying_text, c), null, c, 0, 2);
    }
}
