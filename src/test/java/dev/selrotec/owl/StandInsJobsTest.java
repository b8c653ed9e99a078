package dev.selrotec.owl;

import static dev.selrotec.owl.ScreensTest.node;
import static dev.selrotec.owl.ScreensTest.tap;
import static dev.selrotec.owl.ScreensTest.text;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ComposeHostView;

/** Jobs that rest on the Compose stand-ins: typing into a field. */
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
        host.onCreateInputConnection(new EditorInfo()).commitText("not a sitex", 1);
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        ShadowLooper.idleMainLooper();
        assertTrue(text(host.root), text(node(host.root, "site-input")).contains("not a site |"));
        tap(host, "site-input-done");
        assertTrue(text(host.root), text(host.root).contains(activity.getString(R.string.site_not_a_site)));
    }
}
