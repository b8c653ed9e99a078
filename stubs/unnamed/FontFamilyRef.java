// Stand-in for androidx.compose.ui.text.font.FontFamily: resolves to an android Typeface.
package unnamed;

import android.graphics.Typeface;

public abstract class FontFamilyRef {
    public static final FontFamilyRef SANS_SERIF = new NamedSource("sans-serif");

    /** The base typeface of this family. */
    public abstract Typeface typeface();
}
