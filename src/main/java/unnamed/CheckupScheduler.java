/*
 * Decides when to queue background network checkups. scheduleNowCheckup reads a snapshot and
 * queues a one-off checkup for one of two reasons: to show a sign-in prompt on a Wi-Fi or Ethernet
 * network that is not a home network, or because background checkups are on and the network has no
 * history. The prompt decision travels to the work as input data. scheduleDailyCheckup cancels the
 * 'daily-checkup' unique work when background checkups are off, and otherwise queues a 24-hour
 * periodic request. Both kinds of request share defaultConstraints, which the static block builds
 * once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Network;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class CheckupScheduler {
    public static final Constraints defaultConstraints;

    static {
        Object trigger = NetworkTrigger.NONE;
        LinkedHashSet uriTriggers = new LinkedHashSet();
        NetworkTrigger networkTrigger = new NetworkTrigger(null);
        Set triggerSet = CollectionUtils.toSet(((Set) uriTriggers));
        Object defaults = Constraints.DEFAULT;
        NetworkRequirement requirement = NetworkRequirement.CONNECTED;
        // The shared constraints hold a NetworkTrigger built with null, the CONNECTED requirement,
        // four false flags, two -1 values and an empty URI trigger set; both schedulers assign
        // this same instance.
        defaultConstraints = new Constraints(networkTrigger, requirement, false, false, false, false, -1L, -1L, triggerSet);
    }

    public static void scheduleNowCheckup(Context context, Snapshot result) {
        SettingsStore settings = new SettingsStore(context);
        NetworkFacts facts = result.facts;
        String fingerprint = ReportUtils.computeNetworkFingerprint(facts);
        // Without a fingerprint there is no key for home networks, history or the stored prompt
        // state, so nothing is queued.
        if (fingerprint == null) {
            return;
        }

        Network network = result.network;
        Long networkHandle = network != null ? Long.valueOf(network.getNetworkHandle()) : null;
        // The key ties the prompt to this fingerprint and this network handle: fingerprint "abc"
        // with handle 42 gives "abc:42", and a null network gives "abc:null".
        String signInKey = new StringBuilder(fingerprint).append(":").append(((Object) networkHandle)).toString();
        SharedPreferences prefs = settings.prefs;
        boolean showSignInPrompt;
        // A prompt is considered only when the "new_wifi_word" preference is on, the transport is
        // "Wi-Fi" or "Ethernet", and the fingerprint is not in the home networks; in any other
        // case it is false.
        if (prefs.getBoolean("new_wifi_word", false)
                && (Equality.equal(facts.transport, "Wi-Fi") || Equality.equal(facts.transport, "Ethernet"))
                && !settings.getHomeNetworks().contains(fingerprint)) {
            // The stored value is read as a key, then "|", then a status. With no "|", the whole
            // string serves as both the key and the status.
            String wordTold = prefs.getString("word_told_on", null);
            boolean isForced = result.signedOut;
            ProbeLog.instance.getClass();
            if (wordTold != null) {
                int divIdx = StringUtils.indexOf(wordTold, "|", 0, false, 6);
                String toldKey = divIdx == -1 ? wordTold : wordTold.substring(0, divIdx);
                // A stored key for another network or handle means this one has not been prompted
                // yet, so the prompt is shown. For example, stored "abc:41|X" against key "abc:42"
                // gives true.
                if (toldKey.equals(signInKey)) {
                    int statusIdx = StringUtils.indexOf(wordTold, "|", 0, false, 6);
                    String status = statusIdx != -1 ? wordTold.substring(statusIdx + 1, wordTold.length()) : wordTold;
                    // For the same key the prompt repeats only if the stored status is
                    // SIGN_IN_FIRST and the snapshot is not signed out. Stored
                    // "abc:42|SIGN_IN_FIRST" gives true while signed in and false once signedOut
                    // is set.
                    showSignInPrompt = status.equals("SIGN_IN_FIRST") && !isForced;
                }
                else {
                    showSignInPrompt = true;
                }
            }
            else {
                showSignInPrompt = true;
            }
        }
        else {
            showSignInPrompt = false;
        }

        // The second reason to queue: background checkups are enabled and the history store has no
        // entries for this fingerprint.
        boolean noHistory = settings.getBackgroundCheckups()
                && TextStyleHolder.HISTORY.getHistoryStore(context).lookup(fingerprint).isEmpty();
        if (!showSignInPrompt && !noHistory) {
            return;
        }

        // word_stay carries the sign-in key only when prompting, so the work can tell a prompt run
        // from a plain checkup; asked_for always starts false.
        String wordStay = showSignInPrompt ? signInKey : null;
        JsonField[] vals = new JsonField[2];
        JsonField jsonField1 = new JsonField("asked_for", Boolean.FALSE);
        JsonField jsonField2 = new JsonField("word_stay", wordStay);
        vals[0] = jsonField1;
        vals[1] = jsonField2;


        WorkBuilder request1 = new WorkBuilder(0);
        Constraints constraints1 = CheckupScheduler.defaultConstraints;
        WorkSpec workSpec = request1.workSpec;
        constraints1.getClass();
        workSpec.constraints = constraints1;


        DataBuilder dataBuilder = new DataBuilder(1);

        for (int i = 0; i < 2; i++) {
            JsonField pair = vals[i];
            String key = (String) pair.first;
            dataBuilder.put(pair.second, key);
        }

        Data data = dataBuilder.build();
        request1.workSpec.input = data;
        List specsList = AppUtils.singletonListOf((OneTimeWorkRequest) request1.build());
        WorkManagerInstance workManagerInstance = WorkManagerInstance.getInstance(context);
        // The one-off request goes in under the unique name "checkup-now" with the KEEP policy.
        UniqueWorkRequest request3 = new UniqueWorkRequest(workManagerInstance, "checkup-now", ExistingPolicy.KEEP, specsList);
        request3.enqueue();
    }

    public static void scheduleDailyCheckup(Context context) {
        int minimumInterval;
        WorkManagerInstance workManagerInstance = WorkManagerInstance.getInstance(context);
        // With background checkups off, the work under "daily-checkup" is cancelled through the
        // "CancelWorkByName_daily-checkup" tag, and no new request is built.
        if (!new SettingsStore(context).getBackgroundCheckups()) {
            WorkDbHolder db = (WorkDbHolder) workManagerInstance.database.handle;
            String cancelTag = "CancelWorkByName_".concat("daily-checkup");
            WorkTracker tracker1 = (WorkTracker) workManagerInstance.trackers.handle;
            tracker1.getClass();
            WorkCancelUtils.cancelUniqueWork(db, cancelTag, tracker1, new CancelCallback(workManagerInstance, 0));
            return;
        }

        TimeUnit unit = TimeUnit.HOURS;
        unit.getClass();

        WorkBuilder builder = new WorkBuilder(1);
        WorkSpec workSpec = builder.workSpec;
        minimumInterval = WorkSpec.MIN_INTERVAL;
        // 24 h × 60 × 60 × 1000 gives an interval of 86,400,000 ms.
        workSpec.intervalDuration = 24L * 60 * 60 * 1000;
        // The flex is clamped between 300,000 ms and the interval. Since it starts at 86,400,000,
        // it stays equal to the full interval.
        workSpec.flexDuration = IndexClamp.clamp(24L * 60 * 60 * 1000, 300000L, 24L * 60 * 60 * 1000);

        Constraints constraints = CheckupScheduler.defaultConstraints;
        WorkSpec periodicSpec = builder.workSpec;
        constraints.getClass();
        periodicSpec.constraints = constraints;


        PeriodicWorkRequest request2 = (PeriodicWorkRequest) builder.build();
        List requests = Collections.singletonList(request2);
        ExistingPolicy KEEP = ExistingPolicy.KEEP;
        // Using the same unique name with KEEP lets each call go through this path without
        // building up separate daily requests under different names.
        UniqueWorkRequest request3 = new UniqueWorkRequest(workManagerInstance, "daily-checkup", KEEP, requests);
        request3.enqueue();

    }
}
