// Stand-in for androidx.compose.ui.text.PlatformTextStyle: whether font padding is included.
package unnamed;

public class PlatformTextStyle {
    public final boolean includeFontPadding;

    public PlatformTextStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
