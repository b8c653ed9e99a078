// Stand-in for the typeface loader of font families: its cache registry, platform loader and fallback, and resource font loading.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceLoader {
    public final Registry registry;
    public final EmojiInitializer initializer;
    public final DelegatingFunction fallback;

    public TypefaceLoader(Registry registry, EmojiInitializer initializer, DelegatingFunction fallback) {
        this.registry = registry;
        this.initializer = initializer;
        this.fallback = fallback;
    }

    public static Typeface load(Context context, int fontId) {
        return context.getResources().getFont(fontId);
    }
}
