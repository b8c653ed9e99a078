// Stand-in for a runner that posts delayed callbacks on the main looper, removed when their job completes.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DelayedRunner {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
