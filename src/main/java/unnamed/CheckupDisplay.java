package unnamed;

import android.content.Context;

/** Shows a background checkup where the last dig shows: the widget. */
public final class CheckupDisplay {
    private CheckupDisplay() {
    }

    public static void showCheckup(Context context, DiagnosisResult checkup, boolean others, ReachVerdict reach, boolean seenBefore) {
        TextRangeFactory.saveWidget(context, checkup, others, reach, seenBefore);
    }
}
