// Stand-in for androidx.work.Logger: WorkManager's log, shared through get().
package unnamed;

import android.util.Log;

public final class TagFactory {
    private static final TagFactory INSTANCE = new TagFactory(Log.INFO);
    public final int level;

    public TagFactory(int level) {
        this.level = level;
    }

    /**
     * Always the fixed INFO-level instance here; WorkManager's Logger.get returns whatever logger
     * its Configuration installed.
     */
    public static TagFactory get() {
        return INSTANCE;
    }

    /** WorkManager's tags carry a "WM-" prefix and fit Android's 23-character limit. */
    public static String create(String tag) {
        String full = "WM-" + tag;
        return full.length() <= 23 ? full : full.substring(0, 23);
    }

    public void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void info(String tag, String message) {
        if (level <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public void error(String tag, String message, Throwable error) {
        if (level <= Log.ERROR) {
            Log.e(tag, message, error);
        }
    }
}
