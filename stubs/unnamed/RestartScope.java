// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: a restart group that reruns through its update block.
package unnamed;

public final class RestartScope implements Invalidatable {
    /** Reruns the function of this group: invoked with (composer, changed flags). */
    public Function2 updateBlock;
    final CompositionHandle composition;
    final Scope2.Group group;
    LocalMap locals;
    final java.util.Set<Object> reads = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    boolean invalid, released;

    RestartScope(CompositionHandle composition, Scope2.Group group) {
        this.composition = composition;
        this.group = group;
    }

    /** Marks the scope for the next recomposition. */
    @Override
    public final void invalidate() {
        if (!invalid && !released && updateBlock != null) {
            invalid = true;
            composition.invalidate(this);
        }
    }

    final int depth() {
        int d = 0;
        for (Scope2.Group g = group; g != null; g = g.parent) d++;
        return d;
    }
}
