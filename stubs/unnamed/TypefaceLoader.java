// Stand-in for the typeface loader of resource fonts (AndroidFontLoader / ResourcesCompat.getFont).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceLoader {
    public static Typeface load(Context context, int fontId) {
        return context.getResources().getFont(fontId);
    }
}
