/*
 * Runs the app for a look rather than a check. It builds a launch intent from the owl.send or
 * owl.pair system property, or a plain ACTION_MAIN when neither is set, and sets up MainActivity
 * with it. It then lays the decor view out at exactly 1080 by 2340 px and draws it into a bitmap,
 * saved as target/owl.png. Last, it walks the view tree and prints every text held by the Compose
 * layout nodes, one per line.
 */
package dev.selrotec.owl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ComposeHostView;
import unnamed.LayoutNode;
import unnamed.NodeBase;
import unnamed.Texts;

/**
 * The start: launches MainActivity under Robolectric, optionally with a shared text
 * (-Dowl.send="...") or a pairing link (-Dowl.pair="owl://pair?..."), lets the main looper
 * settle, writes target/owl.png and prints what the screen says. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // owl.send is checked first, so it wins when both properties are set.
        if (System.getProperty("owl.send") != null) {
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, System.getProperty("owl.send"));
        } else if (System.getProperty("owl.pair") != null) {
            intent = new Intent("dev.selrotec.owl.PAIR").putExtra("pairing_link", System.getProperty("owl.pair"));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        // Measured exactly and laid out at the origin so the decor fills the same 1080 by 2340
        // area as the bitmap it is drawn into.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist there. PNG is lossless, so the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/owl.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder said = new StringBuilder();
        collect(decor, said);
        System.out.println("Wrote target/owl.png. The screen says:\n" + said);
    }

    /**
     * Depth first through the views. A ComposeHostView's layout tree is read before any child
     * views it holds as a ViewGroup.
     */
    private static void collect(View view, StringBuilder said) {
        if (view instanceof ComposeHostView) collect(((ComposeHostView) view).root, said);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), said);
        }
    }

    private static void collect(LayoutNode node, StringBuilder said) {
        for (NodeBase n : node.nodes) {
            // Only Texts.Node entries with a non-null element add a line. Each node's own texts
            // come before those of its children.
            if (n instanceof Texts.Node && ((Texts.Node) n).element != null) said.append(((Texts.Node) n).element.text).append('\n');
        }
        for (LayoutNode child : node.children) collect(child, said);
    }
}
