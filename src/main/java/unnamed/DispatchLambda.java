/*
 * Runs one of two content-collecting calls, chosen by caseIndex when the lambda is built, and
 * passes it the stored flow and collector. invoke casts its first argument to Scope2. It derives
 * the flags from updateChangedFlags(1) and always returns Unit.INSTANCE, so callers get nothing
 * back beyond the side effect of the call.
 */
package unnamed;

public final class DispatchLambda extends LambdaBase implements Function2 {
    public final int caseIndex;
    public final Scope flow;
    public final Function2 collector;

    public DispatchLambda(Scope lifecycleScope, Function2 collector, int switchIndex, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.flow = lifecycleScope;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int index = this.caseIndex;
        Unit result = Unit.INSTANCE;
        // caseIndex 0 goes to ContentBridge.collect and every other value goes to
        // Collector.collect. Both calls take the same arguments.
        switch (index) {
            case 0:
                ContentBridge.collect(this.flow, this.collector, (Scope2) composer, ComposeRuntime.updateChangedFlags(1));
                return result;
            default:
                Collector.collect(this.flow, this.collector, (Scope2) composer, ComposeRuntime.updateChangedFlags(1));
                return result;
        }
    }
}
