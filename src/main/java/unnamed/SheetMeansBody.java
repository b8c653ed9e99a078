package unnamed;

import dev.selrotec.owl.R;
import java.util.List;

/** The network sheet's "what it means" section: the verdict's meaning, and a note on installed certificates when asked. */
public final class SheetMeansBody extends ScreenBody {
    private final ErrorReason reason;
    private final boolean showHelp;
    private final List userCas;

    public SheetMeansBody(SheetState state, ErrorReason reason, boolean showHelp, List userCas) {
        this.reason = reason;
        this.showHelp = showHelp;
        this.userCas = userCas;
    }

    @Override
    void draw(Scope2 c) {
        if (reason != null) UiComponents.plainText(UiText.text(WidgetUpdater.title(reason), c), UiHelpers.testTag(Scope.Companion, "sheet-means"), c, 0, 0);
        if (showHelp && !userCas.isEmpty()) Captions.caption(UiText.text(R.string.user_cas_help, c), null, c, 0, 2);
    }
}
