/*
 * A suspend lambda run through invoke, which builds a fresh task with create and steps it with
 * invokeSuspend. The step reads the current network's fingerprint from the repository state, takes
 * it out of both stored sets, adds it back to one of them when on is set, saves both sets and
 * regenerates the monthly report.
 */
package unnamed;

import java.util.LinkedHashSet;

/** Marks the current network as the user's home (mode 1) or someone else's (mode 2), or unmarks it. */
public final class ProbeToggleTask extends SuspendLambdaBase implements Function2 {
    public final DigViewModel model;
    public final boolean on;
    public final int mode;

    public ProbeToggleTask(DigViewModel model, boolean on, Continuation continuation, int mode) {
        super(2, continuation);
        this.model = model;
        this.on = on;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke starts from a new copy, so one task object can be launched repeatedly
        // without sharing its state.
        return ((ProbeToggleTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The scope value is not kept; only model, on and mode are copied along with the new
        // continuation.
        return new ProbeToggleTask(model, on, continuation, mode);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        SettingsStore prefs = model.prefs;
        String networkId = ReportUtils.networkFingerprint(TaggedValue.readNetworkState(model.digRepo, prefs.getTestResolver(), false, null, 6).facts);
        // A network without a fingerprint can't be remembered.
        if (networkId != null) {
            // New sets are built so the removals never touch the collections the settings
            // returned, and insertion order is kept.
            LinkedHashSet home = new LinkedHashSet(prefs.getHomeNetworks());
            LinkedHashSet others = new LinkedHashSet(prefs.getOthersNetworks());
            // A network is home or someone else's, never both.
            home.remove(networkId);
            others.remove(networkId);
            // Example: with on true and mode 1 the id ends up only in home, while any other mode
            // puts it in others. With on false it is left in neither set, which unmarks the
            // network.
            if (on) (mode == 1 ? home : others).add(networkId);
            prefs.setHomeNetworks(home);
            prefs.setOthersNetworks(others);
            // Runs only when a fingerprint was found, after both sets have been saved.
            model.generateMonthlyReport();
        }
        return Unit.INSTANCE;
    }
}
