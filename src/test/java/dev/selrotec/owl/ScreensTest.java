package dev.selrotec.owl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ComposeHostView;
import unnamed.LayoutNode;
import unnamed.NodeBase;
import unnamed.Texts;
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

    private void tap(String tag) {
        host.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 1080, 2340);
        LayoutNode node = node(host.root, tag);
        assertNotNull("no " + tag + " on screen: " + text(host.root), node);
        long at = node.outer.positionInRoot();
        float x = (int) (at >> 32) + node.outer.width / 2f, y = (int) at + node.outer.height / 2f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static LayoutNode node(LayoutNode node, String tag) {
        for (NodeBase n : node.nodes) {
            if (n instanceof UiHelpers.TagNode && tag.equals(((UiHelpers.TagNode) n).tag)) return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = node(child, tag);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(LayoutNode node) {
        StringBuilder said = new StringBuilder();
        for (NodeBase n : node.nodes) if (n instanceof Texts.Node) said.append(((Texts.Node) n).element.text).append(" | ");
        for (LayoutNode child : node.children) said.append(text(child));
        return said.toString();
    }

    private static ComposeHostView find(View view) {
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
