// Stand-in for emoji2's FontRequestMetadataLoader: fetches the emoji font and hands its metadata to the callback.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public final class FontMetadataLoader {
    public final Context context;
    public final List request;
    public final Object lock = new Object();
    public LoadCallback callback;

    public FontMetadataLoader(Context context, List request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /** The first font of the first family, or its error code. */
    public FontResult retrieveFontInfo() throws PackageManager.NameNotFoundException {
        FontFamilyResult result = FontProvider.fetch(context, request);
        if (result.status != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.status + ")");
        }
        FontInfo[] fonts = (FontInfo[]) ((List) result.fonts).get(0);
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0].uri, fonts[0].resultCode);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
