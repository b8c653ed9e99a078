/*
 * Runs checks from MainActivity's main screen against DigTest's loopback servers, whose rig.truth
 * and rig.network tables answer REAL or FAKE. The certificates are made once per class and removed
 * after it. The servers and a fresh activity are started for every test. With Conscrypt off, the
 * HostTrust shadow supplies the host-aware certificate check. check() taps a control, waits for
 * digging to end and returns the screen text. The tests then follow into the proof, fix, sheet and
 * history screens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.http.X509TrustManagerExtensions;
import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;
import dev.selrotec.owl.ScreensTest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import javax.net.ssl.X509TrustManager;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Checks started from the main screen on DigTest's loopback rig, and what they leave on the other screens. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = ChecksTest.HostTrust.class)
public class ChecksTest {
    /**
     * The platform's host-aware check (Conscrypt's trust manager gives it on a phone), over the JVM's
     * trust manager that Robolectric gives with Conscrypt off: a trusted chain whose names hold host.
     */
    @Implements(X509TrustManagerExtensions.class)
    public static class HostTrust {
        /**
         * The trust manager handed to the constructor; it does the plain chain check.
         */
        X509TrustManager trust;

        /**
         * Robolectric calls __constructor__ in place of the real constructor, so the trust manager
         * is kept here.
         */
        @Implementation
        protected void __constructor__(X509TrustManager trust) {
            this.trust = trust;
        }

        @Implementation
        protected List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host) throws CertificateException {
            // The chain must pass the JVM check first; a failure throws before any names are
            // looked at.
            trust.checkServerTrusted(chain, authType);
            // Each subject alternative name is a type and value pair, and index 1 is the value.
            // The first case-insensitive match with host returns the whole chain.
            for (List<?> name : chain[0].getSubjectAlternativeNames()) if (host.equalsIgnoreCase((String) name.get(1))) return List.of(chain);
            throw new CertificateException(host + " is not named in its certificate");
        }
    }

    /**
     * JUnit makes a new instance per test, so each test gets its own rig.
     */
    final DigTest rig = new DigTest();
    MainActivity activity;
    ComposeHostView host;

    @BeforeClass
    public static void makeCertificates() throws Exception {
        DigTest.makeCertificates();
    }

    @AfterClass
    public static void forgetCertificates() throws Exception {
        DigTest.forgetCertificates();
    }

    @Before
    public void start() throws Exception {
        rig.startServers();
        // Cleared before the activity is built, so each test starts with an empty history.
        TextStyleHolder.historyStore = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        host = ScreensTest.find(activity.getWindow().getDecorView());
    }

    @After
    public void stop() throws Exception {
        rig.stopServers();
    }

    /** Taps tag on the main screen and waits for the check it starts to end; returns what the screen then says. */
    String check(String tag) throws Exception {
        ScreensTest.tap(host, tag);
        DigViewModel vm = activity.getViewModel();
        // The tap must set digging before it returns; otherwise the settle below could end before
        // the check begins.
        assertTrue(((ConnectionState) vm.uiState.getValue()).digging);
        DigTest.settle(vm, s -> !s.digging);
        // Laid out again so the returned text shows the finished state.
        ScreensTest.lay(host);
        return ScreensTest.text(host.root);
    }

    @Test
    public void checkShowsTheVerdictsAndReadiesTheExport() throws Exception {
        DigTest.answer(rig.truth, DigTest.REAL);
        DigTest.answer(rig.network, DigTest.REAL);
        // The verdict line reads the layer label, a colon and a space, then the localised layer_ok
        // text.
        assertTrue(check("check").contains(Layer.DNS.label + ": " + activity.getString(R.string.layer_ok)));
        ScreensTest.tap(host, "open-proof");
        ScreensTest.tap(host, "export");
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        // The export is offered as a chooser wrapping ACTION_SEND_MULTIPLE.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void theFixGuidesLastStepChecksAgain() throws Exception {
        DigTest.answer(rig.truth, DigTest.REAL);
        DigTest.answer(rig.network, DigTest.REAL);
        ScreensTest.tap(host, "open-fix");
        // Five fix-next taps reach the guide's last step, where fix-check lives.
        for (int i = 0; i < 5; i++) ScreensTest.tap(host, "fix-next");
        assertTrue(check("fix-check").contains(Layer.DNS.label + ": " + activity.getString(R.string.layer_ok)));
    }

    @Test
    public void theDeepCheckRunsAndHistoryListsBothChecksAtOnce() throws Exception {
        DigTest.answer(rig.truth, DigTest.REAL);
        DigTest.answer(rig.network, DigTest.REAL);
        check("check");
        // Clearing the table before adding FAKE leaves the network with only the fake answer.
        rig.network.table.clear();
        DigTest.answer(rig.network, DigTest.FAKE);
        String said = check("check-deep");
        assertTrue(said, said.contains(Layer.DNS.label + ": " + activity.getString(R.string.layer_bad)));
        // The change it found may stand over the screen in its sheet (OffersRigTest answers that sheet).
        if (ScreensTest.node(host.root, "change-ok") != null) ScreensTest.tap(host, "change-ok");
        ScreensTest.tap(host, "open-history");
        ScreensTest.tap(host, "network-row");
        said = ScreensTest.text(host.root);
        assertTrue(said, said.contains(activity.getString(R.string.phrase_headline_clear)) && said.contains("fake address for google.com"));
    }

    @Test
    public void theProofShowsTheLyingNetworksAnswerAndTheSheetItsNotesAsSentences() throws Exception {
        DigTest.answer(rig.truth, DigTest.REAL);
        DigTest.answer(rig.network, DigTest.FAKE);
        check("check");
        // The second check's recheck asks the encrypted-DNS providers too.
        check("check");
        // Layer rows are tagged "layer-" plus the enum ordinal.
        ScreensTest.tap(host, "layer-" + Layer.DNS.ordinal());
        ScreensTest.tap(host, "sheet-detail");
        ScreensTest.lay(host);
        String said = ScreensTest.text(host.root);
        // No "Phrase(" text means the notes are shown as sentences, not as a raw object's string.
        assertTrue(said, said.contains(activity.getString(R.string.phrase_note_no_ct_record, "google.com")) && !said.contains("Phrase("));
        ScreensTest.tapAt(host, 20, 20);
        ScreensTest.tap(host, "open-proof");
        said = ScreensTest.text(host.root);
        // Each site's row under the network's heading holds the lying answer, not a trusted resolver's.
        String heading = activity.getString(R.string.cert_fake_heading) + " | ";
        // Pattern.quote makes the heading match literally. The number of occurrences is the number
        // of pieces minus one: with N probes, split must yield N + 1 pieces.
        assertEquals(said, DigTest.PROBES.length, said.split(java.util.regex.Pattern.quote(heading + activity.getString(R.string.site_given, DigTest.FAKE))).length - 1);
        assertFalse(said, said.contains(heading + activity.getString(R.string.site_given, DigTest.REAL)));
    }

    @Test
    public void aCheckWithMobileDataOnFinishesWithItsComparison() throws Exception {
        DigTest.answer(rig.truth, DigTest.REAL);
        DigTest.answer(rig.network, DigTest.REAL);
        // Turns on the mobile data comparison before the check starts.
        activity.getSharedPreferences("settings", 0).edit().putBoolean("mobile_data_check", true).commit();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        Network cellular = null;
        // Takes the last network that is not the active one as the cellular network.
        for (Network n : cm.getAllNetworks()) if (!n.equals(cm.getActiveNetwork())) cellular = n;
        // The cellular network comes up once the check asks for it.
        System.setProperty("robolectric.notifyCapabilityChanges", "true");
        ScreensTest.tap(host, "check");
        // Polls every 10 ms for up to five seconds until the check has asked for cellular.
        for (long end = System.currentTimeMillis() + 5000; !asksForCellular(cm) && System.currentTimeMillis() < end; ) Thread.sleep(10);
        assertTrue(asksForCellular(cm));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // Gives the network every capability an INTERNET request carries, so the pending request
        // matches it.
        for (int c : new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build().getCapabilities()) Shadows.shadowOf(caps).addCapability(c);
        Shadows.shadowOf(cm).setNetworkCapabilities(cellular, caps);
        System.clearProperty("robolectric.notifyCapabilityChanges");
        DigTest.settle(activity.getViewModel(), s -> !s.digging);
        ScreensTest.lay(host);
        assertTrue(ScreensTest.text(host.root).contains(Layer.DNS.label + ": " + activity.getString(R.string.layer_ok)));
        // Once the check ends, no NetworkStatus callback may stay registered.
        assertFalse("the cellular network is let go", asksForCellular(cm));
    }

    static boolean asksForCellular(ConnectivityManager cm) {
        // A callback counts as the request for cellular when its class is nested in NetworkStatus.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks()) if (callback.getClass().getEnclosingClass() == NetworkStatus.class) return true;
        return false;
    }
}
