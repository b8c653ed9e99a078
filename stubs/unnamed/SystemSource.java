// Stand-in for androidx.compose.ui.text.font.DefaultFontFamily: the platform default typeface.
package unnamed;

import android.graphics.Typeface;

public final class SystemSource extends FontFamilyRef {
    public static final SystemSource INSTANCE = new SystemSource();

    @Override
    public Typeface typeface() {
        return Typeface.DEFAULT;
    }
}
