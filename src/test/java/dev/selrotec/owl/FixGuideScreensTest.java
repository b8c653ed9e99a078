package dev.selrotec.owl;

import static dev.selrotec.owl.ScreensTest.find;
import static dev.selrotec.owl.ScreensTest.lay;
import static dev.selrotec.owl.ScreensTest.tap;
import static dev.selrotec.owl.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.inputmethod.EditorInfo;
import java.time.Instant;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ComposeHostView;
import unnamed.ConnectionState;
import unnamed.DigFlags;
import unnamed.DigResult;
import unnamed.ErrorReason;
import unnamed.EvidenceReport;
import unnamed.FixGuideScreens;
import unnamed.FixItem;
import unnamed.Layer;
import unnamed.LayerLogEntry;
import unnamed.NetworkFacts;
import unnamed.Palette;
import unnamed.ProofResult;
import unnamed.Severity;

/** The fix guide, its text to whoever runs the network, and the proof's timeline, through the screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FixGuideScreensTest {
    private MainActivity activity;
    private ComposeHostView host;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        host = find(activity.getWindow().getDecorView());
    }

    @Test
    public void theFixGuideDrawsEveryStepAndOpensTheRouterOfTheLastCheck() {
        activity.getViewModel().lastDig = lastDig();
        tap(host, "open-fix");
        Bitmap screen = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        lay(host);
        host.draw(new Canvas(screen));
        // Each step's background stays in its row: below the guide the screen keeps its own colour.
        assertEquals((int) (Palette.SURFACE >>> 32), screen.getPixel(540, 2300));
        for (Object fix : FixGuideScreens.Fixes) assertTrue(text(host.root), text(host.root).contains(activity.getString(((FixItem) fix).titleRes)));
        tap(host, "fix-open-router");
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://192.168.1.1/", view.getDataString());
    }

    @Test
    public void someoneElsesNetworksTextGoesToTheTypedHelper() {
        // A network marked as someone else's; its clean check comes after the guide opens.
        activity.getViewModel().uiState.setValue(ConnectionState.copy$default(state(), false, null, new DigResult(List.of(), List.of(), false, null), ErrorReason.CLEAN,
                null, null, null, null, null, null, null, null, new DigFlags(false, true, false, ""), null, false, false, null, null, null, null, false, false, false,
                null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, false,
                ~(1 << 2 | 1 << 3 | 1 << 12), 4095));
        ShadowLooper.idleMainLooper();
        tap(host, "open-fix");
        // Before any check there is no check to tell of, so no text opens.
        tap(host, "fix-text");
        assertNull(ScreensTest.node(host.root, "helper-name"));
        activity.getViewModel().lastDig = lastDig();
        tap(host, "fix-text");
        tap(host, "helper-name");
        host.onCreateInputConnection(new EditorInfo()).commitText("Sam", 1);
        ShadowLooper.idleMainLooper();
        assertEquals("Sam", state().helperName);
        assertTrue(text(host.root), text(host.root).contains("Text Sam"));
        tap(host, "text-send");
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.text_detail_clean)));
    }

    @Test
    public void theProofsTimelineTellsTheSecondsEachLayerTook() {
        // A finished check whose DNS layer took 1.25 s.
        activity.getViewModel().uiState.setValue(ConnectionState.copy$default(state(), false, null, null, null, null, null,
                new ProofResult(null, List.of(), List.of(new LayerLogEntry(1250, Layer.DNS, Severity.OK)), false), null, null, null, null, null, null, null, false, true,
                null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, null,
                null, false, false, false, ~(1 << 6 | 1 << 15), 4095));
        ShadowLooper.idleMainLooper();
        tap(host, "open-proof");
        assertTrue(text(host.root), text(host.root).contains("1.3 s | DNS"));
    }

    /** A check behind router 192.168.1.1. */
    private static EvidenceReport lastDig() {
        return new EvidenceReport("Owl", "1.0", Instant.now().minusSeconds(5), Instant.now(),
                new NetworkFacts(true, "wifi", "wlan0", "192.168.1.1", "192.168.1.20", null, List.of("192.168.1.1"), null, null, false, "192.168.1.1", List.of()),
                Severity.OK, "All clear", null, List.of(), List.of());
    }

    private ConnectionState state() {
        return (ConnectionState) activity.getViewModel().uiState.getValue();
    }
}
