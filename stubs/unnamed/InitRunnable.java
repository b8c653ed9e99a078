// Stand-in for emoji2's BackgroundDefaultLoader run: finds the system emoji font provider, configures EmojiCompat and loads it.
package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class InitRunnable implements Runnable {
    public final EmojiInitializer initializer;
    public final UiComposables callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public InitRunnable(EmojiInitializer initializer, UiComposables callback, ThreadPoolExecutor executor, int kind) {
        this.initializer = initializer;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            PackageManager pm = initializer.appContext.getPackageManager();
            for (ResolveInfo info : pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
                ProviderInfo provider = info.providerInfo;
                if (provider != null && provider.applicationInfo != null
                        && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    FontMetadataLoader loader = new FontMetadataLoader(initializer.appContext,
                            List.of(new String[]{provider.authority, provider.packageName, "emojicompat-emoji-font"}));
                    EmojiCompat.init(loader).load();
                    break;
                }
            }
        } finally {
            // Unlike emoji2, the callback is never told of load or failure, and the executor shuts
            // down as soon as run returns.
            executor.shutdown();
        }
    }
}
