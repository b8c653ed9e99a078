// Stand-in for androidx.compose.ui.text.font.FontSynthesis: bit 1 weight, bit 2 style, 65535 all.
package unnamed;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    public boolean equals(Object o) {
        return o instanceof FontSynthesis && ((FontSynthesis) o).value == value;
    }

    public int hashCode() {
        return value;
    }
}
