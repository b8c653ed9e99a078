package unnamed;

import android.content.Context;

import dev.selrotec.owl.R;

import java.time.Instant;
import java.util.List;

/**
 * Watch mode's reporter: a fake server found while the shield runs goes into history as a WATCH
 * record of the current network and is told in a notification.
 */
public final class WatchCallback implements FindingReporter {
    public final TaggedValue probe;
    public final SettingsStore settings;
    public final Context context;
    public final int kind;

    public WatchCallback(TaggedValue probe, SettingsStore settings, Context context, int kind) {
        this.probe = probe;
        this.settings = settings;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void report(FakeAddressInfo finding) {
        Snapshot snapshot = TaggedValue.readNetworkState(this.probe, this.settings.getTestResolver(), true, null, 6);
        NetworkFacts facts = snapshot.facts;
        String networkId = ReportUtils.networkFingerprint(facts);
        if (networkId != null) {
            List fakes = AppUtils.singletonListOf(new NamedAddress(finding.domain, finding.address));
            // Mask 3840 leaves the DNS servers, DHCP server, routers and terms out; without bit 128 the source is WATCH.
            AppData.Companion.history(this.context).addRecord(new DigRecord(Instant.now(), networkId, ReportUtils.describeNetwork(facts),
                    Severity.BAD, TextStyleHolder.truncateWithEllipsis(finding.reason, 600), fakes, true, null, null, null, null, 3840));
        }
        NotificationHelper.postNotification(this.context, 6, this.context.getString(R.string.checkup_lying_title),
                this.context.getString(R.string.phrase_sites_fake_one, finding.domain));
    }
}
