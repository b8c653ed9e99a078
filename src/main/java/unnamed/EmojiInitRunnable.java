/*
 * Loads EmojiCompat when it is configured, inside a trace section that the finally block closes
 * even if loading throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    @Override
    public void run() {
        try{
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if(EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
        } finally{
            Trace.endSection();
        }
    }
}
