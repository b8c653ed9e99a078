/*
 * Reads the joined network's state, asks the scheduler for a checkup-now, then decides whether to
 * start the shield service. Each early return skips only the shield start; the finally block
 * finishes the broadcast's pending result whenever one was given, on return or exception alike.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Network;
import android.net.VpnService;

import dev.selrotec.owl.shield.ShieldService;

/**
 * Handles a joined network: schedules the checkup-now its settings ask for, and turns the shield
 * on when the network gave fake answers before, auto-shield is on, consent is held and the user
 * did not turn the shield off on this very connection.
 */
public final class AutoShieldTask implements Runnable {
    public final Context context;
    public final Network network;
    public final BroadcastReceiver.PendingResult result;
    public final int kind;

    public AutoShieldTask(Context context, Network network, BroadcastReceiver.PendingResult result, int kind) {
        this.context = context;
        this.network = network;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Context context = this.context;
            SettingsStore settings = new SettingsStore(context);
            // Read once and used both for the network reading and to skip the start when the
            // shield already runs.
            boolean running = ((ShieldSnapshot) ShieldStatus.state.getValue()).running;
            Snapshot snapshot = TaggedValue.readNetworkState(new TaggedValue(context), settings.getTestResolver(), running, null, 6);
            CheckupScheduler.scheduleNowCheckup(context, snapshot);
            // Stops unless auto-shield is set, the shield is off and VpnService.prepare returns
            // null, which means VPN consent is already held.
            if (!settings.prefs.getBoolean("auto_shield", false) || running || VpnService.prepare(context) != null) {
                return;
            }
            // Without a fingerprint the network can't be matched to its history, so nothing more
            // is done.
            String fingerprint = ReportUtils.networkFingerprint(snapshot.facts);
            if (fingerprint == null) {
                return;
            }
            // Prefers the network the snapshot read, falling back to the broadcast's; the handle
            // stays null when neither exists.
            Network network = snapshot.network != null ? snapshot.network : this.network;
            Long handle = network != null ? network.getNetworkHandle() : null;
            // The decline marker is fingerprint, ':' and handle, or fingerprint followed by
            // ":null" with no network; a match means the user turned the shield off on this same
            // connection.
            if (Equality.areEqual(settings.prefs.getString("shield_declined_on", null), fingerprint + ':' + handle)) {
                return;
            }
            DigRecord last = AppData.Companion.history(context).lastFor(fingerprint);
            if (last != null && last.hasFakes()) {
                // Passes the time of the lying dig as lied_at, in epoch milliseconds.
                context.startForegroundService(new Intent(context, ShieldService.class).putExtra("lied_at", last.at.toEpochMilli()));
            }
        } finally {
            if (this.result != null) {
                this.result.finish();
            }
        }
    }
}
