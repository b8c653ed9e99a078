package unnamed;

import android.content.Context;
import android.net.http.HttpEngine;
import android.os.Build;

/** The platform HTTP engine (API 34+) that some encrypted-DNS providers are reached through. */
public final class HttpEngines {
    public static final HttpEngines INSTANCE = new HttpEngines();
    public static HttpEngine cachedEngine;

    /** A URL opener on the default network's engine, or null where there is none; while the test rig is set, one on the rig. */
    public synchronized DelegatingFunction createClient(Context context) {
        if (TestRig.active()) return new DelegatingFunction(8, new NetworkAction(null, 8));
        if (Build.VERSION.SDK_INT < 34) return null;
        if (cachedEngine == null) cachedEngine = buildEngine(context);
        return cachedEngine != null ? new DelegatingFunction(8, cachedEngine) : null;
    }

    public static HttpEngine buildEngine(Context context) {
        try {
            return new HttpEngine.Builder(context.getApplicationContext()).build();
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }
}
