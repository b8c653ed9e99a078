// Stand-in for androidx.compose.ui.platform.LocalFontFamilyResolver.
package unnamed;

public final class FontKey {
    public static final StaticLocal KEY = new StaticLocal(() -> LocalKeys.missing("LocalFontFamilyResolver"));
}
