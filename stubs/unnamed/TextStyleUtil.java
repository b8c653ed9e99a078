// Stand-in for androidx.compose.ui.text.Paragraph(...): lays text out in a style within constraints.
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextStyleUtil {
    /** text in style, as wide as the constraints allow (unbounded: its own width), at most maxLines lines. */
    public static LayoutResult layout(String text, TypeStyle style, long constraints, Density density, FontResolver fontResolver, int maxLines, int mask) {
        TextPaint paint = Texts.paint(style, 16L, 0L, 0L, density);
        int max = MeasureConstraints.maxWidth(constraints);
        int width = max == Integer.MAX_VALUE ? (int) Math.ceil(Layout.getDesiredWidth(text, paint)) : max;
        return new LayoutResult(StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setIncludePad(false).setMaxLines(maxLines).build());
    }
}
