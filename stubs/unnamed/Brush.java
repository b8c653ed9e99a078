// Stand-in for androidx.compose.ui.graphics.Brush (and text's TextForegroundStyle): what paints text, fills and strokes.
package unnamed;

import android.graphics.Paint;

public interface Brush {
    /** Packed colour of a solid brush; Unspecified (16) otherwise. */
    default long getColor() {
        return PackedEquality.Unspecified;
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
        if (color != PackedEquality.Unspecified) paint.setColor(PackedEquality.toArgb(Float.isNaN(alpha) ? color : PackedEquality.copy(alpha * (PackedEquality.toArgb(color) >>> 24) / 255f, color)));
    }
}
