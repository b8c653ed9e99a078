// Stand-in for androidx.compose.ui.text.font.FontStyle: 0 normal, 1 italic.
package unnamed;

public final class FontStyle {
    public static final FontStyle NORMAL = new FontStyle(0);
    public static final FontStyle ITALIC = new FontStyle(1);
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    public boolean equals(Object o) {
        return o instanceof FontStyle && ((FontStyle) o).value == value;
    }

    public int hashCode() {
        return value;
    }
}
