// Stand-in for androidx.compose.runtime.Composition: composes content into a node tree through an Applier.
// The host makes one with new CompositionHandle(applier over its root node, parent context or null for the main
// recomposer), calls setContent(content) (invoked as content.invoke(composer, changed)) and dispose() when it goes;
// state writes recompose it on the main Looper, and after each pass the applier's onEndChanges() is called.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

public final class CompositionHandle {
    final Applier applier;
    final AppContext parent;
    final Scope2 composer;
    private Function2 content;
    private boolean disposed;
    private final ArrayList<RestartScope> invalid = new ArrayList<>();

    public CompositionHandle(Applier applier, AppContext parent) {
        this.applier = applier;
        this.parent = parent != null ? parent : AppContext.MAIN;
        this.composer = new Scope2(this);
    }

    /** Composes content now, over what an earlier content left. */
    public final void setContent(Function2 content) {
        this.content = content;
        invalid.clear();
        Dispatcher saved = SnapshotOps.readObserver;
        SnapshotOps.readObserver = this::read;
        try {
            composer.composeRoot(content);
        } finally {
            SnapshotOps.readObserver = saved;
        }
        done();
    }

    private Object read(Object state) {
        composer.recordRead(state);
        return null;
    }

    final void invalidate(RestartScope scope) {
        if (disposed) return;
        invalid.add(scope);
        parent.schedule(this);
    }

    /** Reruns the invalidated scopes, outer ones first. */
    final void recompose() {
        if (disposed || invalid.isEmpty()) return;
        ArrayList<RestartScope> list = new ArrayList<>(invalid);
        invalid.clear();
        list.sort(Comparator.comparingInt(RestartScope::depth));
        Dispatcher saved = SnapshotOps.readObserver;
        SnapshotOps.readObserver = this::read;
        try {
            for (RestartScope scope : list) {
                if (scope.invalid && !scope.released) composer.recompose(scope);
            }
        } finally {
            SnapshotOps.readObserver = saved;
        }
        done();
    }

    private void done() {
        applier.onEndChanges();
        ArrayList<ContextHandle> gone = new ArrayList<>(composer.forgetting);
        composer.forgetting.clear();
        for (ContextHandle h : gone) h.onForgotten();
        ArrayList<ContextHandle> added = new ArrayList<>(composer.remembering);
        composer.remembering.clear();
        for (ContextHandle h : added) h.onRemembered();
        ArrayList<SocketSupplier> effects = new ArrayList<>(composer.sideEffects);
        composer.sideEffects.clear();
        for (SocketSupplier e : effects) e.invoke();
    }

    /** Removes every node and forgets every remembered value. */
    public final void dispose() {
        if (disposed) return;
        composer.composeRoot((c, changed) -> null);
        disposed = true;
        applier.clear();
        done();
    }
}
