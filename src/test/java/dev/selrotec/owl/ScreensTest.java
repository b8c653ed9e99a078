package dev.selrotec.owl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import dev.selrotec.owl.shield.ShieldService;
import java.time.Instant;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;
import unnamed.ComposeHostView;
import unnamed.ConnectionState;
import unnamed.DigFlags;
import unnamed.DigResult;
import unnamed.DigTest;
import unnamed.ErrorReason;
import unnamed.HistoryTest;
import unnamed.EvidenceReport;
import unnamed.Layer;
import unnamed.LayerPhase;
import unnamed.LayerStatus;
import unnamed.LayoutNode;
import unnamed.NetworkFacts;
import unnamed.NodeBase;
import unnamed.ProofResult;
import unnamed.ReportUtils;
import unnamed.RecheckOutcome;
import unnamed.SettingsStore;
import unnamed.Severity;
import unnamed.TaggedValue;
import unnamed.TextStyleHolder;
import unnamed.Texts;
import unnamed.TicketStatus;
import unnamed.UiHelpers;

/** The screens: each one opens from the main screen by a tap and goes back, and a switch changes its setting. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MainActivity activity;
    private ComposeHostView host;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        host = find(activity.getWindow().getDecorView());
        assertNotNull(host);
    }

    @Test
    public void everyScreenOpensFromTheMainScreen() {
        for (String screen : new String[] {"open-proof", "open-fix", "open-sites", "open-history", "open-settings"}) {
            start();
            tap(screen);
            assertTrue(screen + " left " + text(host.root), node(host.root, "main") == null && !text(host.root).isEmpty());
        }
    }

    @Test
    public void aSwitchChangesItsSetting() {
        tap("open-settings");
        boolean before = activity.getViewModel().prefs.prefs.getBoolean("detailed", false);
        tap("detail");
        assertTrue(before != activity.getViewModel().prefs.prefs.getBoolean("detailed", false));
    }

    @Test
    public void aSharedSiteOpensTheSiteSheetAndATapOutsideClosesIt() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "www.example.org");
        activity = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        ShadowLooper.idleMainLooper();
        host = find(activity.getWindow().getDecorView());
        lay();
        assertNotNull(node(host.root, "site-sheet"));
        assertTrue(text(host.root), text(host.root).contains("www.example.org"));
        tapAt(20, 20);
        assertNull(state().site);
        assertNull(node(host.root, "site-sheet"));
    }

    @Test
    public void theShieldSwitchStartsTheShield() {
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowVpnService.setPrepareResult(null);
        tap("shield");
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(ShieldService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aPairingLinkAsksAndNotNowDeclines() {
        Intent pair = new Intent("dev.selrotec.owl.PAIR").putExtra("pairing_link", "owl://pair?host=127.0.0.1&port=9&code=ABCD-2345&fp=" + "ab".repeat(32));
        activity = Robolectric.buildActivity(MainActivity.class, pair).setup().get();
        ShadowLooper.idleMainLooper();
        host = find(activity.getWindow().getDecorView());
        tap("pair-no");
        assertNull(state().config.offerHost);
        assertNull(node(host.root, "pair-yes"));
    }

    @Test
    public void someoneElsesNetworkGetsATextForWhoeverRunsIt() {
        activity.getViewModel().lastDig = new EvidenceReport("Owl", "1.0", Instant.now().minusSeconds(5), Instant.now(),
                new NetworkFacts(true, "wifi", "wlan0", "192.168.1.1", "192.168.1.20", null, List.of("192.168.1.1"), null, null, false, "192.168.1.1", List.of()),
                Severity.OK, "All clear", null, List.of(), List.of());
        // A clean check of a network marked as someone else's.
        activity.getViewModel().uiState.setValue(ConnectionState.copy$default(state(), false, null, new DigResult(List.of(), List.of(), false, null), ErrorReason.CLEAN,
                null, null, null, null, null, null, null, null, new DigFlags(false, true, false, ""), null, false, false, null, null, null, null, false, false, false,
                null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false,
                ~(1 << 2 | 1 << 3 | 1 << 12), 4095));
        ShadowLooper.idleMainLooper();
        tap("open-fix");
        tap("fix-text");
        String detail = activity.getString(R.string.text_detail_clean);
        assertTrue(text(host.root), text(host.root).contains(detail));
        tapText(host, activity.getString(R.string.cancel));
        assertNull(node(host.root, "text-send"));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        tap("fix-text");
        tap("text-send");
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(detail));
        assertNull(node(host.root, "text-send"));
    }

    @Test
    public void theHistoryMarksWhoseNetworkThisIs() throws Exception {
        DigTest.onWifi(activity.getApplication());
        SettingsStore prefs = activity.getViewModel().prefs;
        // 32 other networks are marked home already: this one is still kept.
        LinkedHashSet saved = new LinkedHashSet();
        for (int i = 0; i < 32; i++) saved.add(String.format("%032x", i));
        prefs.setHomeNetworks(saved);
        String network = ReportUtils.networkFingerprint(TaggedValue.readNetworkState(new TaggedValue(activity), null, false, null, 6).facts);
        // A check on this local network has been made.
        activity.getViewModel().uiState.setValue(ConnectionState.copy$default(state(), false, null, null, null, null, null, null, null, null, null, null, null,
                new DigFlags(true, false, false, ""), null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null,
                null, null, null, null, null, null, false, false, null, null, null, false, false, false, ~(1 << 12), 4095));
        ShadowLooper.idleMainLooper();
        tap("open-history");
        tap("network-row");
        tap("whose-home");
        for (int i = 0; i < 200 && !prefs.getHomeNetworks().contains(network); i++) Thread.sleep(20);
        assertTrue(prefs.getHomeNetworks().contains(network));
        assertEquals(32, prefs.getHomeNetworks().size());
    }

    @Test
    public void theProofScreenExportsTheReport() {
        activity.getViewModel().lastDig = new EvidenceReport("Owl", "1.0", Instant.now().minusSeconds(5), Instant.now(),
                new NetworkFacts(true, "wifi", "wlan0", "192.168.1.1", "192.168.1.20", null, List.of("192.168.1.1"), null, null, false, "192.168.1.1", List.of()),
                Severity.OK, "All clear", null, List.of(), List.of());
        // A finished check with its proof, ready to export.
        activity.getViewModel().uiState.setValue(ConnectionState.copy$default(state(), false, null, null, ErrorReason.CLEAN, null, null,
                new ProofResult(null, List.of(), List.of(), false), null, null, null, null, null, null, null, false, true, null, null, null, null, false, false, false,
                null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false,
                ~(1 << 3 | 1 << 6 | 1 << 15), 4095));
        ShadowLooper.idleMainLooper();
        tap("open-proof");
        tap("export");
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void aLayerRowOpensItsSheet() {
        LayerStatus dns = new LayerStatus(Layer.DNS, LayerPhase.DONE, Severity.BAD, List.of(), 10L, System.currentTimeMillis(), List.of());
        activity.getViewModel().uiState.setValue(ConnectionState.copy$default(state(), false, List.of(dns), null, ErrorReason.FAKE_SITES, null, null, null, null, null, null, null, null,
                null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null,
                null, null, null, null, null, null, false, false, null, null, null, false, false, false, ~(1 << 1 | 1 << 3), 4095));
        ShadowLooper.idleMainLooper();
        tap("layer-" + Layer.DNS.ordinal());
        assertNotNull(node(host.root, "layer-sheet"));
        boolean before = activity.getViewModel().prefs.prefs.getBoolean("detailed", false);
        tap("sheet-detail");
        assertTrue(before != activity.getViewModel().prefs.prefs.getBoolean("detailed", false));
    }

    @Test
    public void aTicketsRecheckShowsOnTheMainScreen() {
        activity.getViewModel().uiState.setValue(ConnectionState.copy$default(state(), false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null,
                null, null, null, null, null, null, false, false, new TicketStatus("fake answers", RecheckOutcome.REOPENED, null, 0), null, null, false, false, false, -1, 4095 & ~(1 << 6)));
        ShadowLooper.idleMainLooper();
        lay();
        String said = text(host.root);
        assertTrue(said, said.contains(activity.getString(R.string.recheck_reopened, activity.getString(R.string.recheck_them), "fake answers")));
    }

    @Test
    public void theMonthlyReportIsRebuiltAsItOpens() throws Exception {
        TextStyleHolder.historyStore = null;
        DigTest.onWifi(activity.getApplication());
        activity.getViewModel().saveDig(HistoryTest.dig(Instant.now(), "198.51.100.53", true), null, false, null);
        tap("open-history");
        tap("open-report");
        for (int i = 0; i < 500 && state().history.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        lay();
        assertTrue(text(host.root), text(host.root).contains(activity.getString(R.string.report_summary_one)));
        // The Wi-Fi network is named by its link, not by the transport.
        assertEquals("wlan0", state().networkName);
    }

    private ConnectionState state() {
        return (ConnectionState) activity.getViewModel().uiState.getValue();
    }

    private void tap(String tag) {
        tap(host, tag);
    }

    private void lay() {
        lay(host);
    }

    private void tapAt(float x, float y) {
        tapAt(host, x, y);
    }

    /** Taps the middle of the node tagged tag, as a finger would, and lets the main looper run. */
    public static void tap(ComposeHostView host, String tag) {
        lay(host);
        tapMiddle(host, node(host.root, tag), tag);
    }

    /** Taps the middle of the node that says words (a button with no tag), and lets the main looper run. */
    private static void tapText(ComposeHostView host, String words) {
        lay(host);
        tapMiddle(host, said(host.root, words), words);
    }

    private static void tapMiddle(ComposeHostView host, LayoutNode node, String what) {
        assertNotNull("no " + what + " on screen: " + text(host.root), node);
        long at = node.outer.positionInRoot();
        tapAt(host, (int) (at >> 32) + node.outer.width / 2f, (int) at + node.outer.height / 2f);
    }

    private static LayoutNode said(LayoutNode node, String words) {
        for (NodeBase n : node.nodes) if (n instanceof Texts.Node && words.equals(((Texts.Node) n).element.text)) return node;
        for (LayoutNode child : node.children) {
            LayoutNode found = said(child, words);
            if (found != null) return found;
        }
        return null;
    }

    public static void lay(ComposeHostView host) {
        host.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 1080, 2340);
    }

    public static void tapAt(ComposeHostView host, float x, float y) {
        lay(host);
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    public static LayoutNode node(LayoutNode node, String tag) {
        for (NodeBase n : node.nodes) {
            if (n instanceof UiHelpers.TagNode && tag.equals(((UiHelpers.TagNode) n).tag)) return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = node(child, tag);
            if (found != null) return found;
        }
        return null;
    }

    public static String text(LayoutNode node) {
        StringBuilder said = new StringBuilder();
        for (NodeBase n : node.nodes) if (n instanceof Texts.Node) said.append(((Texts.Node) n).element.text).append(" | ");
        for (LayoutNode child : node.children) said.append(text(child));
        return said.toString();
    }

    public static ComposeHostView find(View view) {
        if (view instanceof ComposeHostView) return (ComposeHostView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ComposeHostView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
