// Stand-in for androidx.compose.ui.text.PlatformTextStyle held by a TextStyle (span and paragraph parts).
package unnamed;

public final class TextStyleExtras {
    public final PlatformTextStyle span;
    public final ParagraphPlatform paragraph;

    public TextStyleExtras(PlatformTextStyle span, ParagraphPlatform paragraph) {
        this.span = span;
        this.paragraph = paragraph;
    }
}
