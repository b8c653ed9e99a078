// Stand-in for androidx.compose.ui.text.PlatformParagraphStyle.
package unnamed;

public final class ParagraphPlatform {
    public final boolean includeFontPadding;

    public ParagraphPlatform(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
