/*
 * Draws the change card's two lines, a title and a text that embeds the relative day of
 * status.since, each picked by whether the network is lying.
 */
package unnamed;

import android.content.Context;
import dev.selrotec.owl.R;

/** The change card's body: whether the network started lying or is honest again, and since when. */
public final class ChangeBadgeContent extends ScreenBody {
    private final boolean lying;
    private final ChangeStatus status;

    public ChangeBadgeContent(boolean lying, ChangeStatus status) {
        this.lying = lying;
        this.status = status;
    }

    @Override
    void draw(Scope2 c) {
        TextStyles styles = ScreenParts.styles(c);
        // The day is formatted with the context read from the composition, before either line is
        // drawn.
        String day = NotificationHelper.formatRelativeDay((Context) c.consume(LocalKeys.LOCAL_CONTEXT), status.since);
        ScreenParts.text(UiText.text(lying ? R.string.checkup_now_lying_title : R.string.checkup_now_clean_title, c), null, 16L, styles.titleStyle, c);
        ScreenParts.text(UiText.format(lying ? R.string.checkup_now_lying_text : R.string.checkup_now_clean_text, new Object[]{day}, c), null, 16L, styles.bodyStyle, c);
    }
}
