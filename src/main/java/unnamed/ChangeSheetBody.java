/*
 * Draws the change-now sheet's body: a title and a tagged sentence, both picked by whether the
 * network is lying, with the sheet's since time given as a relative day.
 */
package unnamed;

import android.content.Context;
import dev.selrotec.owl.R;

/** The change-now sheet's body: whether the network started lying or is honest again, and since when. */
public final class ChangeSheetBody extends ScreenBody {
    private final ChangeSheetModel sheet;
    private final boolean lying;

    public ChangeSheetBody(ChangeSheetModel sheet, boolean theirs, boolean lying) {
        this.sheet = sheet;
        this.lying = lying;
    }

    @Override
    void draw(Scope2 c) {
        // The Context comes from the composition local, so draw must run inside a composition that
        // provides LOCAL_CONTEXT.
        String day = NotificationHelper.formatRelativeDay((Context) c.consume(LocalKeys.LOCAL_CONTEXT), sheet.since);
        ScreenParts.text(UiText.text(lying ? R.string.checkup_now_lying_title : R.string.checkup_now_clean_title, c), null, 16L, ScreenParts.styles(c).titleStyle, c);
        UiComponents.plainText(UiText.format(lying ? R.string.checkup_now_lying_text : R.string.checkup_now_clean_text, new Object[]{day}, c), UiHelpers.testTag(Scope.Companion, "change-now-text"), c, 0, 0);
    }
}
