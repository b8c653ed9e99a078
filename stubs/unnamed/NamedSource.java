// Stand-in for androidx.compose.ui.text.font.GenericFontFamily: a system family by name (sans-serif, serif, monospace).
package unnamed;

import android.graphics.Typeface;

public final class NamedSource extends FontFamilyRef {
    public final String name;

    public NamedSource(String name) {
        this.name = name;
    }

    @Override
    public Typeface typeface() {
        return Typeface.create(name, Typeface.NORMAL);
    }
}
