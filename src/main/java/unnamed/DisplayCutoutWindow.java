/*
 * Window style that, when applied, writes a fixed display-cutout layout mode into the window's
 * attributes.
 */
package unnamed;

import android.view.Window;

public class DisplayCutoutWindow extends WindowStyle {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
