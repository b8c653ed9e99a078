// Stand-in for the mutex block of a scrollable state's scroll: runs the collector on the source at the given priority.
package unnamed;

public final class SourceFlow extends SuspendLambdaBase implements Function2 {
    public final RefreshSource priority;
    public final StateSource source;
    public final Function2 collector;

    public SourceFlow(RefreshSource priority, StateSource source, Function2 collector, Continuation completion, int arity) {
        super(2, completion);
        this.priority = priority;
        this.source = source;
        this.collector = collector;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SourceFlow(priority, source, collector, completion, 2);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SourceFlow) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return collector.invoke(source, this);
    }
}
