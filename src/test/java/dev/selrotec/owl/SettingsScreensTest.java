/*
 * Drives the settings, My sites and history network screens of MainActivity under Robolectric.
 * Each test taps tagged nodes and types through the Compose host's input connection. It then
 * checks two things: the value saved in the preferences behind the view model's SettingsStore, and
 * the text the screen shows. start() must run first in every test, because tap and type reach the
 * screen only through the host it finds. Static fields on TextStyleHolder and TestRig are
 * process-wide, so they are nulled after each test.
 */
package dev.selrotec.owl;

import static dev.selrotec.owl.ScreensTest.find;
import static dev.selrotec.owl.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import java.time.Instant;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;
import unnamed.ComposeHostView;
import unnamed.ConnectionState;
import unnamed.DigTest;
import unnamed.DnsProvider;
import unnamed.HistoryTest;
import unnamed.SettingsStore;
import unnamed.TestRig;
import unnamed.TextStyleHolder;

/** Settings, My sites and the history's network section: each control reached by taps and typing, its result shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private MainActivity activity;
    private ComposeHostView host;

    /**
     * Builds and sets up a fresh activity, then drains the main looper so the first composition
     * and any posted work finish. Only after that is the Compose host looked up in the decor view.
     */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        host = find(activity.getWindow().getDecorView());
    }

    /** The history store and the test rig are global to the process: the next test starts without them. */
    @After
    public void forget() {
        TextStyleHolder.historyStore = null;
        TestRig.resolver = null;
        TestRig.tlsPort = null;
    }

    @Test
    public void theShieldSwitchesAreSavedAndShown() {
        // Grants the notification permission and makes VpnService.prepare return null, so both
        // permissions read as already given and the switches never stop at a system prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowVpnService.setPrepareResult(null);
        start();
        tap("open-settings");
        tap("auto-shield");
        tap("watch-mode");
        tap("watch-everything");
        SettingsStore prefs = activity.getViewModel().prefs;
        // Each switch is read straight from the preferences by key with false as default, so a
        // switch that was never written fails here.
        assertTrue(prefs.prefs.getBoolean("auto_shield", false) && prefs.prefs.getBoolean("watch_mode", false) && prefs.prefs.getBoolean("watch_everything", false));
        ConnectionState s = state();
        // The same three flags must also reach the UI state's shield section, which shows the taps
        // were both saved and published to the screen.
        assertTrue(s.shield.autoShield && s.shield.watchMode && s.shield.watchEverything);
    }

    @Test
    public void aProviderIsChosenWithBlockingOff() {
        // Seeds QUAD9 with a synchronous commit before launch, so choosing CLOUDFLARE changes a
        // value already stored rather than an unset one.
        new SettingsStore(RuntimeEnvironment.getApplication()).prefs.edit().putString("shield_provider", DnsProvider.QUAD9.name()).commit();
        start();
        tap("open-sites");
        tap("provider-row");
        tap("provider-" + DnsProvider.CLOUDFLARE.name());
        assertEquals(DnsProvider.CLOUDFLARE, activity.getViewModel().prefs.getShieldProvider());
        // The chosen row is marked by a check mark (U+2713) and a space before the display name.
        // The whole screen text is the failure message.
        assertTrue(text(host.root), text(host.root).contains("\u2713 " + DnsProvider.CLOUDFLARE.displayName));
    }

    @Test
    public void aSiteIsAddedThenRefusedAsARepeat() {
        start();
        tap("open-sites");
        tap("my-sites-row");
        // Typed in mixed case, yet the stored and shown entry is all lowercase.
        type("site-add", "Shop.Example.com");
        tap("site-add-done");
        assertTrue(activity.getViewModel().prefs.getMySites().contains("shop.example.com"));
        assertTrue(text(host.root), text(host.root).contains("shop.example.com"));
        // The repeat equals the stored entry, so the screen shows my_sites_already and the list
        // keeps exactly one site.
        type("site-add", "shop.example.com");
        tap("site-add-done");
        assertTrue(text(host.root), text(host.root).contains(activity.getString(R.string.my_sites_already)));
        assertEquals(1, activity.getViewModel().prefs.getMySites().size());
    }

    @Test
    public void aNicknameShowsOnTheHistoryRows() throws Exception {
        DigTest.onWifi(RuntimeEnvironment.getApplication());
        TextStyleHolder.historyStore = null;
        // 32 other networks have nicknames already: the new one is still kept.
        StringBuilder saved = new StringBuilder();
        // Each line is a 32-digit zero-padded hex key, a tab, a name and a newline. For example, i
        // = 10 gives thirty zeros then "0a", a tab and "Flat 10".
        for (int i = 0; i < 32; i++) saved.append(String.format("%032x\tFlat %d\n", i, i));
        // Written to the "settings" preferences in private mode before launch, so the app finds
        // the 32 nicknames already there at start.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("nicknames", saved.toString()).commit();
        start();
        // A check of this Wi-Fi is in the history, so the history asks whose network it is.
        activity.getViewModel().saveDig(HistoryTest.dig(Instant.now(), "192.168.1.1", false), null, false, null);
        // The report is built and the looper drained before the history screen opens, so posted
        // results are already in place.
        activity.getViewModel().generateMonthlyReport();
        ShadowLooper.idleMainLooper();
        tap("open-history");
        tap("network-row");
        type("nickname", "Grandma's flat");
        tap("nickname-done");
        // Today's row is tagged "history-" followed by the localised history_today label.
        String row = "history-" + activity.getString(R.string.history_today);
        // Polls up to 200 times at 20 ms, about four seconds, draining the looper and laying out
        // again each round. The name can reach the row only after other work completes, and the
        // loop stops as soon as it shows.
        for (int i = 0; i < 200 && !text(ScreensTest.node(host.root, row)).contains("Grandma's flat"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            ScreensTest.lay(host);
        }
        assertTrue(text(host.root), text(ScreensTest.node(host.root, row)).contains("Grandma's flat"));
    }

    @Test
    public void theTestRigIsSavedAndABadPortRefused() {
        start();
        tap("open-settings");
        type("test-resolver", "127.0.0.2");
        type("test-tls-port", "8853");
        tap("test-rig-save");
        SettingsStore prefs = activity.getViewModel().prefs;
        assertEquals("127.0.0.2", prefs.prefs.getString("test_resolver", null));
        // The port is kept as an int, so the typed "8853" is parsed before it is saved.
        assertEquals(8853, prefs.prefs.getInt("test_tls_port", 0));
        String refused = activity.getString(R.string.test_rig_refused);
        // A valid save must not show the refusal text.
        assertFalse(text(host.root).contains(refused));
        type("test-tls-port", "0");
        tap("test-rig-save");
        assertTrue(text(host.root), text(host.root).contains(refused));
        // The refused save leaves 8853 in place, so a rejected port never overwrites the stored
        // one.
        assertEquals(8853, prefs.prefs.getInt("test_tls_port", 0));
    }

    @Test
    public void theMonthlyReportIsShared() {
        start();
        tap("open-history");
        tap("open-report");
        tap("report-share");
        // The next started activity is the chooser. Its title extra and the share intent wrapped
        // in EXTRA_INTENT are checked.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.report_share), chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.report_text_made)));
    }

    private ConnectionState state() {
        // The cast assumes the view model publishes a ConnectionState; any other value throws
        // ClassCastException.
        return (ConnectionState) activity.getViewModel().uiState.getValue();
    }

    private void tap(String tag) {
        ScreensTest.tap(host, tag);
    }

    /** Focuses the field tagged tag by a tap and types text at its end. */
    private void type(String tag, String text) {
        tap(tag);
        // Opens a new input connection on the host and commits text with the cursor placed after
        // it, then drains the looper so the field and state update before the next tap.
        host.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        ShadowLooper.idleMainLooper();
    }
}
