// Stand-in for androidx.compose.ui.text.style.TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package unnamed;

import android.text.Layout;

public final class TextAlign {
    public static final TextAlign DEFAULT = new TextAlign(5);
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    /** The android alignment for this value, given whether the paragraph runs right to left. */
    public final Layout.Alignment toLayout(boolean rtl) {
        switch (value) {
            case 1: return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case 2: return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case 3: return Layout.Alignment.ALIGN_CENTER;
            case 6: return Layout.Alignment.ALIGN_OPPOSITE;
            default: return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    public boolean equals(Object o) {
        return o instanceof TextAlign && ((TextAlign) o).value == value;
    }

    public int hashCode() {
        return value;
    }
}
