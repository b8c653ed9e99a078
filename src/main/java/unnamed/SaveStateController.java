/*
 * Holds a job reference, a StateSource and two boolean flags inside a StateHolder2. isBusy reports
 * true while either flag is set, and reset clears only the saved flag. collectChanges runs a
 * SourceFlow over the refresh source and the state source inside a coroutine scope.
 */
package unnamed;

public final class SaveStateController
{
    public Job job;
    public final StateSource source;
    public final StateHolder2 flags;
    
    public SaveStateController(final StateSource source) {
        this.source = source;
        this.flags = new StateHolder2(Boolean.FALSE);
    }
    
    public final void reset() {
        this.flags.savedState.setValue(Boolean.FALSE);
    }
    
    public final boolean isBusy() {
        final StateHolder2 flags = this.flags;
        // Both flags are unboxed, so neither state may hold null.
        return ((Boolean)flags.state.getValue()) || ((Boolean)flags.savedState.getValue());
    }
    
    public final Object collectChanges(final RefreshSource refreshSource, final SuspendLambdaBase suspendLambdaBase) {
        final ChangeTracker changeTracker = new ChangeTracker(this, null, 1);
        final ChangeCollector changeCollector = new ChangeCollector(this, changeTracker, refreshSource, null, 1);
        final StateSource source = this.source;
        // Throws NullPointerException here if source is null.
        source.getClass();
        final Object result = Coroutines.coroutineScope(new SourceFlow(refreshSource, source, changeCollector, null, 1), suspendLambdaBase);
        // The suspension marker is passed through so the caller suspends as well; a scope that
        // completed at once yields Done.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Done.INSTANCE;
    }
}
