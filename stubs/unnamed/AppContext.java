// Stand-in for androidx.compose.runtime.Recomposer / CompositionContext: reruns invalidated restart scopes on the main Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;

public class AppContext {
    /** The recomposer of the main thread, the parent of every top composition. */
    public static final AppContext MAIN = new AppContext(LocalMap.EMPTY);
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final IdentityHashMap<Object, LinkedHashSet<RestartScope>> readers = new IdentityHashMap<>();
    private static final LinkedHashSet<CompositionHandle> pending = new LinkedHashSet<>();
    private static boolean scheduled;

    static {
        // Invalidates readers on each write, whereas the real Recomposer reacts only when a
        // snapshot is applied.
        SnapshotOps.writeObservers.add(AppContext::written);
    }

    /** Locals a child composition starts with. */
    final LocalMap locals;
    /** The composition this context was made in, when it was made in one. */
    public CompositionHandle composition;

    public AppContext(LocalMap locals) {
        this.locals = locals;
    }

    final LocalMap locals() {
        return locals;
    }

    final void subscribe(Object state, RestartScope scope) {
        synchronized (readers) {
            readers.computeIfAbsent(state, k -> new LinkedHashSet<>()).add(scope);
            scope.reads.add(state);
        }
    }

    final void unsubscribe(RestartScope scope) {
        synchronized (readers) {
            for (Object state : scope.reads) {
                LinkedHashSet<RestartScope> set = readers.get(state);
                if (set != null && set.remove(scope) && set.isEmpty()) readers.remove(state);
            }
            scope.reads.clear();
        }
    }

    private static Object written(Object state) {
        ArrayList<RestartScope> hit;
        synchronized (readers) {
            LinkedHashSet<RestartScope> set = readers.get(state);
            if (set == null) return null;
            hit = new ArrayList<>(set);
        }
        Runnable r = () -> {
            for (RestartScope s : hit) s.invalidate();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else handler.post(r);
        return null;
    }

    final void schedule(CompositionHandle composition) {
        pending.add(composition);
        if (scheduled) return;
        scheduled = true;
        // Recomposes in a posted main-thread message, not on the next frame of a frame clock as
        // the real Recomposer does.
        handler.post(() -> {
            scheduled = false;
            ArrayList<CompositionHandle> list = new ArrayList<>(pending);
            pending.clear();
            for (CompositionHandle c : list) c.recompose();
        });
    }
}
