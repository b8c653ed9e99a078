// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap: an ImageBitmap over an android Bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class AndroidImageBitmap {
    public final Bitmap bitmap;

    public AndroidImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** ImageBitmapConfig: 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu. */
    public int config() {
        Bitmap.Config c = bitmap.getConfig();
        return c == Bitmap.Config.ALPHA_8 ? 1 : c == Bitmap.Config.RGB_565 ? 2 : c == Bitmap.Config.RGBA_F16 ? 3 : c == Bitmap.Config.HARDWARE ? 4 : 0;
    }
}
