/*
 * Two constructors pick the mode. In plain mode the subtitle, if any, is drawn in muted label
 * style, then each item's string only when showDetails is set. In answers mode each DomainResult
 * gives a muted domain line and a line of what it gave. The line colour is worked out once per
 * draw and shared by every item.
 */
package unnamed;

import dev.selrotec.owl.R;
import java.util.List;

/**
 * A list of lines under an optional subtitle, in the modifier it is given. For a site's answers it
 * lists each trusted resolver with the addresses it gave, the shared address or the fake ones marked.
 */
public final class DetailListLambda implements ContentFunction {
    private final String subtitle;
    private final List items;
    private final boolean showDetails;
    private final boolean highlight;
    private final boolean answers;
    private final boolean fake;

    /**
     * Plain-list mode. With showDetails false, only the subtitle is drawn.
     */
    public DetailListLambda(String subtitle, List items, boolean showDetails, boolean highlight) {
        this.subtitle = subtitle;
        this.items = items;
        this.showDetails = showDetails;
        this.highlight = highlight;
        this.answers = false;
        this.fake = false;
    }

    /**
     * Answers mode. Here shared is never drawn as a heading; it is only matched against each
     * group's addresses.
     */
    public DetailListLambda(boolean fake, List groups, boolean highlight, String shared) {
        this.subtitle = shared;
        this.items = groups;
        this.showDetails = true;
        this.highlight = highlight;
        this.answers = true;
        this.fake = fake;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        ScreenParts.column((Scope) modifier, 4f, (Scope2) composer, (c2, f) -> {
            Scope2 c = (Scope2) c2;
            TextStyles styles = ScreenParts.styles(c);
            if (!answers && subtitle != null) ScreenParts.text(subtitle, null, Palette.inkMuted, styles.labelStyle, c);
            // Highlight picks alert when fake is set and good otherwise. Without highlight, 16L is
            // passed, the same value the other text bodies use.
            long color = highlight ? (fake ? Palette.alert : Palette.good) : 16L;
            for (Object item : items) {
                if (answers) {
                    DomainResult group = (DomainResult) item;
                    ScreenParts.text(group.domain, null, Palette.inkMuted, styles.labelStyle, c);
                    // An error replaces the address list, so a failed lookup shows its message.
                    // Addresses [a, b] show as "a, b".
                    String given = group.error != null ? group.error : String.join(", ", group.addresses);
                    // A group whose addresses contain the shared address is drawn good even when
                    // fake colours the rest alert. A null subtitle leaves the computed colour.
                    ScreenParts.text(UiText.format(R.string.site_given, new Object[]{given}, c), null, subtitle != null && group.addresses.contains(subtitle) ? Palette.good : color, styles.bodyStyle, c);
                } else if (showDetails) {
                    ScreenParts.text(String.valueOf(item), null, color, styles.bodyStyle, c);
                }
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
