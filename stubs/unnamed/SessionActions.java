// Stand-in for the cleanup run after a session callback is registered: the cache lets go of what it holds.
package unnamed;

import android.content.Context;

public abstract class SessionActions {
    public static void cleanup(Context context, CacheSource cache, Object config) {
        cache.release();
    }
}
