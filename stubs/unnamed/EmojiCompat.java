// Stand-in for androidx.emoji2.text.EmojiCompat: emoji spans over text once configured with a font.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiCompat {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    private static volatile EmojiCompat instance;
    public final FontMetadataLoader loader;
    public volatile int state = LOAD_STATE_LOADING;
    /** Guards state and callbacks: listeners wait here until the load ends. */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ArrayList<LoadListener> callbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EmojiCompat(FontMetadataLoader loader) {
        this.loader = loader;
    }

    /** Configures the single instance; later calls keep the first. */
    public static synchronized EmojiCompat init(FontMetadataLoader loader) {
        if (instance == null) {
            instance = new EmojiCompat(loader);
        }
        return instance;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiCompat get() {
        EmojiCompat compat = instance;
        if (compat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return compat;
    }

    public int getLoadState() {
        return state;
    }

    /** Fetches the emoji font through the loader on the calling thread. */
    public void load() {
        int result;
        try {
            result = loader.retrieveFontInfo().resultCode == 0 ? LOAD_STATE_SUCCEEDED : LOAD_STATE_FAILED;
        } catch (Exception e) {
            result = LOAD_STATE_FAILED;
        }
        ArrayList<LoadListener> waiting;
        lock.writeLock().lock();
        try {
            state = result;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        } finally {
            lock.writeLock().unlock();
        }
        mainHandler.post(new ListenerDispatch(waiting, result, null));
    }

    /** The start of the EmojiSpan over offset, or -1. */
    public int getEmojiStart(CharSequence text, int offset) {
        if (text instanceof Spanned && offset >= 0 && offset < text.length()) {
            EmojiSpan[] spans = ((Spanned) text).getSpans(offset, offset + 1, EmojiSpan.class);
            if (spans.length > 0) {
                return ((Spanned) text).getSpanStart(spans[0]);
            }
        }
        return -1;
    }

    /** Reports the EmojiSpans of [start, end) to the callback, at most max of them. */
    public Object process(CharSequence text, int start, int end, int max, boolean replaceAll, EmojiLookupCallback callback) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            EmojiSpan[] spans = spanned.getSpans(start, end, EmojiSpan.class);
            for (int i = 0; i < spans.length && i < max; i++) {
                if (!callback.handleEmoji(spanned.getSpanStart(spans[i]), spanned.getSpanEnd(spans[i]))) {
                    break;
                }
            }
        }
        return callback;
    }
}
