// Stand-in for a WorkManager tracker of a network session cache, keyed by work UUID.
package unnamed;

import android.content.Context;

public final class SessionTracker {
    public final Context context;
    public final CacheSource cache;
    public final Object config;

    public SessionTracker(Context context, CacheSource cache, Object config) {
        this.context = context;
        this.cache = cache;
        this.config = config;
    }
}
