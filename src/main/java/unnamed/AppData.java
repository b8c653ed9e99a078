package unnamed;

import android.content.Context;

/** The app's shared data: the history store for a context. */
public final class AppData {
    public static final AppData Companion = new AppData();

    public final HistoryStore history(Context context) {
        return TextStyleHolder.instance.getHistoryStore(context);
    }

    public static String ellipsize(String text, int max) {
        return TextStyleHolder.truncateWithEllipsis(text, max);
    }
}
