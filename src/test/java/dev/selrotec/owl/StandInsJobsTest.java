/*
 * Exercises two MainActivity paths through the Compose host. The first edits a field by committing
 * text and sending a delete key, then submits it and reads the error shown. The second opens the
 * share chooser, runs the activity through stop and restart, and checks the report screen is still
 * there. Both tests read nodes by tag through the ScreensTest helpers and drain the main looper
 * after each step that posts work.
 */
package dev.selrotec.owl;

import static dev.selrotec.owl.ScreensTest.node;
import static dev.selrotec.owl.ScreensTest.tap;
import static dev.selrotec.owl.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import java.time.Instant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ComposeHostView;
import unnamed.HistoryTest;
import unnamed.TextStyleHolder;

/** Jobs that rest on the Compose stand-ins: typing into a field, and coming back to a screen after sharing from it. */
@RunWith(RobolectricTestRunner.class)
public class StandInsJobsTest {
    @Test
    public void aSiteTypedIntoTheSiteFieldReachesTheCheck() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ComposeHostView host = ScreensTest.find(activity.getWindow().getDecorView());
        tap(host, "open-settings");
        tap(host, "site-open");
        tap(host, "site-input");
        // Commits "not a sitex", then one DEL key press removes the trailing x.
        host.onCreateInputConnection(new EditorInfo()).commitText("not a sitex", 1);
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        ShadowLooper.idleMainLooper();
        // ScreensTest.text joins node texts with " | ". The field's text therefore ending at "not
        // a site" shows the delete removed exactly one character.
        assertTrue(text(host.root), text(node(host.root, "site-input")).contains("not a site |"));
        tap(host, "site-input-done");
        // Submitting that text brings up the site_not_a_site message.
        assertTrue(text(host.root), text(host.root).contains(activity.getString(R.string.site_not_a_site)));
    }

    @Test
    public void theMonthlyReportIsThereAfterSharingIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TextStyleHolder.historyStore = null;
        activity.getViewModel().saveDig(HistoryTest.dig(Instant.now(), "198.51.100.53", true), null, false, null);
        activity.getViewModel().generateMonthlyReport();
        ShadowLooper.idleMainLooper();
        ComposeHostView host = ScreensTest.find(activity.getWindow().getDecorView());
        tap(host, "open-history");
        tap(host, "open-report");
        tap(host, "report-share");
        // Only the chooser action is checked; the call also takes the intent off the
        // started-activity queue.
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        // The chooser covers the app, then the user comes back to it.
        controller.pause().stop();
        ShadowLooper.idleMainLooper();
        controller.restart().start().resume();
        ShadowLooper.idleMainLooper();
        // The host found before leaving is reused, so report-share must still be in the same tree
        // after resume.
        assertNotNull(text(host.root), node(host.root, "report-share"));
    }
}
