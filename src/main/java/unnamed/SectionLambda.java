/*
 * Serves two roles, chosen by the constructor. The five-argument form is a card body drawn as a
 * padded column, and the six-argument form replays ResultScreens.showExpandableSection. Both forms
 * go through the private constructor, which sets restart.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A certificate entry card's body (title, subtitle and its lines), or the restart of ResultScreens.showExpandableSection. */
public final class SectionLambda extends ScreenBody {
    private final String title;
    private final String subtitle;
    private final List items;
    private final boolean showDetails;
    private final boolean highlight;
    private final int changed;
    /**
     * True only for the restart form; the body form always has changed at 0.
     */
    private final boolean restart;

    public SectionLambda(String title, List items, boolean showDetails, String subtitle, boolean highlight) {
        this(title, subtitle, items, showDetails, highlight, 0, false);
    }

    /**
     * Takes an ArrayList because draw casts items back to ArrayList for the restart call.
     */
    public SectionLambda(String title, String subtitle, ArrayList items, boolean showDetails, boolean highlight, int changed) {
        this(title, subtitle, items, showDetails, highlight, changed, true);
    }

    private SectionLambda(String title, String subtitle, List items, boolean showDetails, boolean highlight, int changed, boolean restart) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.showDetails = showDetails;
        this.highlight = highlight;
        this.changed = changed;
        this.restart = restart;
    }

    @Override
    void draw(Scope2 c) {
        if (restart) {
            ResultScreens.showExpandableSection(title, subtitle, (ArrayList) items, showDetails, highlight, c, ComposeRuntime.updateChangedFlags(changed | 1));
            return;
        }
        // The body pads the column by 16 and 12 and spaces its children by 6. The title gets
        // colour 16, which ScreenParts.text treats as unspecified, and the titleStyle.
        ScreenParts.column(UiHelpers.padding(Scope.Companion, 16f, 12f), 6f, c, (c2, f) -> {
            Scope2 s = (Scope2) c2;
            ScreenParts.text(title, null, 16L, ScreenParts.styles(s).titleStyle, s);
            // DetailListLambda draws the subtitle and the lines, using the same showDetails and
            // highlight flags.
            new DetailListLambda(subtitle, items, showDetails, highlight).invoke(Scope.Companion, s, 0);
            return Unit.INSTANCE;
        });
    }
}
