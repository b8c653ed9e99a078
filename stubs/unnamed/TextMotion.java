// Stand-in for androidx.compose.ui.text.style.TextMotion: static (linear off) or animated.
package unnamed;

public final class TextMotion {
    public static final TextMotion DEFAULT = new TextMotion(false);
    public final boolean animated;

    public TextMotion(boolean animated) {
        this.animated = animated;
    }
}
