/*
 * Drives MainActivity under Robolectric against DigTest's loopback servers. Each test runs checks,
 * taps an offer the main screen shows, then asserts on the stored settings and on which tagged
 * nodes are still laid out. Certificates are made once per class, while the servers and the
 * activity are built fresh for every test. check() waits until a check has a result, so offers are
 * looked for only after it has finished.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.InetAddresses;
import android.net.LinkProperties;
import android.net.Network;
import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.ScreensTest;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;

/** The offers a check makes on the main screen, each answered by a tap, on DigTest's loopback rig. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OffersRigTest {
    /**
     * One rig per test instance; start starts its servers and stop closes them, so no test sees
     * another's tables.
     */
    private final DigTest rig = new DigTest();
    private MainActivity activity;
    private ComposeHostView host;
    private SharedPreferences prefs;

    @BeforeClass
    public static void certificates() throws Exception {
        DigTest.makeCertificates();
    }

    @AfterClass
    public static void forget() throws Exception {
        DigTest.forgetCertificates();
    }

    @Before
    public void start() throws Exception {
        // A static field outlives the previous test's activity in the same JVM, so it is cleared
        // before the next activity is built.
        TextStyleHolder.historyStore = null;
        rig.startServers();
        // The rig's truth server and the network's resolver give the same REAL address, so a plain
        // check finds nothing wrong.
        DigTest.answer(rig.truth, DigTest.REAL);
        DigTest.answer(rig.network, DigTest.REAL);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ScreensTest.find(activity.getWindow().getDecorView());
        // The activity's own preferences, so a test reads and writes exactly the keys the screen
        // acts on.
        prefs = activity.getViewModel().prefs.prefs;
    }

    @After
    public void stop() throws Exception {
        rig.stopServers();
    }

    /** A told check (callbacks.dismiss, behind the Check button), to its result. */
    private void check() throws Exception {
        DigViewModel.reset(activity.getViewModel(), 1);
        // Waits for the dig to end with a result; without it the asserts would look at the screen
        // before the check had decided its offers.
        DigTest.settle(activity.getViewModel(), s -> !s.digging && s.lastResult != null);
    }

    private boolean shows(String tag) {
        // Lays the host out first so the node tree matches the state after the latest tap or
        // check.
        ScreensTest.lay(host);
        return ScreensTest.node(host.root, tag) != null;
    }

    @Test
    public void afterTheShieldACheckOffersBlockingAndYesTurnsItOn() throws Exception {
        // Marks the shield as used once, the condition this test names for offering blocking.
        prefs.edit().putBoolean("shield_ever_on", true).commit();
        check();
        assertTrue(shows("block-offer"));
        ScreensTest.tap(host, "block-yes");
        assertTrue(prefs.getBoolean("block_bad_sites", false));
        assertFalse(shows("block-offer"));
    }

    @Test
    public void blockingDeclinedIsNotOfferedAgain() throws Exception {
        prefs.edit().putBoolean("shield_ever_on", true).commit();
        check();
        ScreensTest.tap(host, "block-no");
        assertFalse(shows("block-offer"));
        check();
        assertFalse(shows("block-offer"));
        assertFalse(prefs.getBoolean("block_bad_sites", false));
    }

    @Test
    public void newDnsServersAreConfirmedAsTheUsersOwn() throws Exception {
        check();
        assertFalse(shows("dns-confirm"));
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        Network net = cm.getActiveNetwork();
        LinkProperties lp = cm.getLinkProperties(net);
        // Replaces the active network's DNS servers with one new address and hands the changed
        // properties back to the shadow, so the next check sees a server it has not seen before.
        lp.setDnsServers(List.of(InetAddresses.parseNumericAddress("192.168.1.2")));
        Shadows.shadowOf(cm).setLinkProperties(net, lp);
        check();
        assertTrue(ScreensTest.text(host.root).contains("Now: 192.168.1.2."));
        ScreensTest.tap(host, "dns-confirm");
        // Confirming runs a further dig, and the confirmed set is read only after it settles.
        DigTest.settle(activity.getViewModel(), s -> !s.digging && s.lastResult != null);
        assertEquals(java.util.Set.of("192.168.1.2"), activity.getViewModel().prefs.getConfirmedDns());
        assertFalse(shows("dns-confirm"));
    }

    @Test
    public void theMobileDataOfferAnsweredYesTurnsItOn() throws Exception {
        check();
        ScreensTest.tap(host, "mobile-offer-yes");
        assertEquals(Boolean.TRUE, activity.getViewModel().prefs.getMobileDataCheck());
        DigTest.settle(activity.getViewModel(), s -> !s.digging);
        assertFalse(shows("mobile-offer"));
    }

    @Test
    public void theMobileDataOfferAnsweredNoIsNotMadeAgain() throws Exception {
        check();
        ScreensTest.tap(host, "mobile-offer-no");
        assertEquals(Boolean.FALSE, activity.getViewModel().prefs.getMobileDataCheck());
        assertFalse(shows("mobile-offer"));
        check();
        assertFalse(shows("mobile-offer"));
    }

    @Test
    public void aChangeOnSomeoneElsesNetworkOffersATextToWhoeverRunsIt() throws Exception {
        check();
        ScreensTest.tap(host, "open-history");
        ScreensTest.tap(host, "network-row");
        ScreensTest.tap(host, "whose-theirs");
        DigTest.settle(activity.getViewModel(), s -> s.network.isOther);
        // Emptying the network resolver's table and answering FAKE makes its answer differ from
        // the truth server's, a change on the network just marked as someone else's.
        rig.network.table.clear();
        DigTest.answer(rig.network, DigTest.FAKE);
        check();
        ScreensTest.tap(host, "change-text");
        assertTrue(shows("text-send"));
    }
}
