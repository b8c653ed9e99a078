package unnamed;

import android.util.Log;

/** Fetches the desk's fix guide with the pairing token and keeps it when there is one. */
public final class GuideLauncher extends SuspendLambdaBase implements Function2 {
    public final PeerEndpoint desk;
    public final String token;
    public final DigViewModel model;

    public GuideLauncher(PeerEndpoint desk, String token, DigViewModel model, Continuation continuation) {
        super(2, continuation);
        this.desk = desk;
        this.token = token;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GuideLauncher) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new GuideLauncher(desk, token, model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        try {
            // No guide yet (204 or an empty text) leaves awaiting_guide set for a later try.
            String guide = new DeskClient(desk).fetchFixGuide(token);
            if (guide != null) model.saveDeskGuide(guide, false);
        } catch (DeskError e) {
            Log.w("Owl", "could not fetch the fix guide", e);
        }
        return Unit.INSTANCE;
    }
}
