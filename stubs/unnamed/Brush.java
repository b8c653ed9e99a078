// Stand-in for androidx.compose.ui.graphics.Brush (and text's TextForegroundStyle): what paints text, fills and strokes.
package unnamed;

import android.graphics.Paint;

public interface Brush {
    /** Packed colour of a solid brush; Unspecified (16) otherwise. */
    default long getColor() {
        return ColorValue.Unspecified;
    }

    default Object getShader() {
        return null;
    }

    default float getAlpha() {
        return Float.NaN;
    }

    default long getIntrinsicSize() {
        return DrawStyle.UNSPECIFIED;
    }

    /** Sets paint up to draw with this brush at the given alpha (NaN: the brush's own) over an area of size (packed floats). */
    default void applyTo(Paint paint, float alpha, long size) {
        long color = getColor();
        if (color != ColorValue.Unspecified) paint.setColor(ColorValue.toArgb(Float.isNaN(alpha) ? color : ColorValue.copy(alpha * (ColorValue.toArgb(color) >>> 24) / 255f, color)));
    }
}
