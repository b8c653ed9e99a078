package unnamed;

/**
 * Starts a dig from the view model: reads the network, brings up the mobile-data side when that
 * comparison is on, runs DigCoroutine off the main thread and hands its ResultBox back.
 */
public final class DigTask extends SuspendLambdaBase implements Function2 {
    public final boolean deep;
    public final DigViewModel model;
    public final boolean announce;

    public DigTask(boolean deep, DigViewModel model, boolean announce, Continuation continuation) {
        super(2, continuation);
        this.deep = deep;
        this.model = model;
        this.announce = announce;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DigTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DigTask(deep, model, announce, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        DigViewModel m = model;
        m.launchJob(() -> {
            Snapshot snapshot = TaggedValue.readNetworkState(m.digRepo, m.prefs.getTestResolver(), false, null, 6);
            NetworkStatus mobile = Equality.areEqual(m.prefs.getMobileDataCheck(), Boolean.TRUE) ? new NetworkStatus(m.application) : null;
            Object box = new DigCoroutine(mobile, m, false, snapshot, !deep, null).invoke(ViewModelScopes.viewModelScope(m), null);
            m.applyDig((ResultBox) box, announce);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
