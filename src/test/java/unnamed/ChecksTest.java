package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import dev.selrotec.owl.MainActivity;
import dev.selrotec.owl.R;
import dev.selrotec.owl.ScreensTest;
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
import org.robolectric.shadows.ShadowLooper;

/** Checks started from the main screen on DigTest's loopback rig, and what they leave on the other screens. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChecksTest {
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
        assertTrue(((ConnectionState) vm.uiState.getValue()).digging);
        DigTest.settle(vm, s -> !s.digging);
        ScreensTest.lay(host);
        return ScreensTest.text(host.root);
    }

    @Test
    public void checkShowsTheVerdictsAndReadiesTheExport() throws Exception {
        DigTest.answer(rig.truth, DigTest.REAL);
        DigTest.answer(rig.network, DigTest.REAL);
        assertTrue(check("check").contains(Layer.DNS.label + ": " + activity.getString(R.string.layer_ok)));
        ScreensTest.tap(host, "open-proof");
        ScreensTest.tap(host, "export");
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void theDeepCheckRunsAndHistoryListsBothChecksAtOnce() throws Exception {
        DigTest.answer(rig.truth, DigTest.REAL);
        DigTest.answer(rig.network, DigTest.REAL);
        check("check");
        rig.network.table.clear();
        DigTest.answer(rig.network, DigTest.FAKE);
        String said = check("check-deep");
        assertTrue(said, said.contains(Layer.DNS.label + ": " + activity.getString(R.string.layer_bad)));
        // The change it found offers the history.
        ScreensTest.tap(host, "see-changed");
        ScreensTest.tap(host, "network-row");
        said = ScreensTest.text(host.root);
        assertTrue(said, said.contains(activity.getString(R.string.phrase_headline_clear)) && said.contains("fake address for google.com"));
    }
}
