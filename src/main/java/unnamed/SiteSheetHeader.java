package unnamed;

import dev.selrotec.owl.R;

/** The site sheet's header: its title, the name being edited, and the button that saves and closes. */
public final class SiteSheetHeader extends ScreenBody {
    private final SiteUiState site;
    private final SocketSupplier onDone;
    private final MutableState name;

    public SiteSheetHeader(SiteUiState site, SocketSupplier onDone, MutableState name, int kind) {
        this.site = site;
        this.onDone = onDone;
        this.name = name;
    }

    @Override
    void draw(Scope2 c) {
        ScreenParts.text(UiText.text(R.string.site_title, c), null, 16L, ScreenParts.styles(c).titleStyle, c);
        Object current = name.getValue();
        if (current != null) Captions.caption((String) current, null, c, 0, 2);
        UiComponents.primaryButton(0, 0, onDone, c, UiHelpers.testTag(Scope.Companion, "site-sheet-done"), UiText.text(R.string.ok, c), !site.checking);
    }
}
