// Stand-in for FontsContractCompat's TypefaceResult (a typeface or an error code), merged with the font info emoji2 reads.
package unnamed;

import android.graphics.Typeface;
import android.net.Uri;

public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;
    public final Uri uri;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
        this.uri = null;
    }

    public FontResult(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
        this.uri = null;
    }

    public FontResult(Uri uri, int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
