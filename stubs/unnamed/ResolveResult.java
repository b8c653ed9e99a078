// Stand-in for androidx.compose.ui.text.font.TypefaceResult: a resolved typeface, now or once loaded.
package unnamed;

public interface ResolveResult {
    Object getValue();
}
