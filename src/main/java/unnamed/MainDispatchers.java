package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainDispatchers {
    /** Dispatchers.Main: posts to the main Looper. */
    public static final MainDispatcher main = new MainDispatcher(new Handler(Looper.getMainLooper()));
    public static final Delay2 mainDispatcher;

    static {
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }
        // The main dispatcher only serves as delay source when the property is set to true
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            // The fallback DefaultExecutor.INSTANCE is used when the property is missing, cannot be read because of a
            // SecurityException, or does not parse as true.
            mainDispatcher = DefaultExecutor.INSTANCE;
        } else {
            CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
            MainDispatcher main = MainDispatchers.main;
            Delay2 delay = main;
            MainDispatcher immediate = main.immediate;
            // A null main dispatcher also falls back to DefaultExecutor.INSTANCE.
            if (delay == null) {
                delay = DefaultExecutor.INSTANCE;
            }
            mainDispatcher = delay;
        }
    }
}
