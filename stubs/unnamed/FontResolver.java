// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver: a family, weight, style and synthesis to an android Typeface.
package unnamed;

import android.graphics.Typeface;

public final class FontResolver {
    public final ResolverFunctions loader;

    public FontResolver(ResolverFunctions loader) {
        this.loader = loader;
    }

    /**
     * Ignores synthesis and loads no fonts, unlike Compose's resolver; the result is always
     * immediate.
     */
    public ResolveResult resolve(FontFamilyRef family, FontWeight weight, int style, int synthesis) {
        Typeface base = family != null ? family.typeface() : Typeface.DEFAULT;
        return new ImmediateResult(Typeface.create(base, weight != null ? weight.weight : 400, style == 1), true);
    }

    public ResolveResult resolve(TypefaceRequest request) {
        return resolve(request.fontFamily, request.fontWeight, request.fontStyle, request.fontSynthesis);
    }

    public ResolveResult createInstance(FontFamilyRef family, FontWeight weight, int style, int synthesis) {
        return resolve(family, weight, style, synthesis);
    }
}
