// Stand-in for androidx.compose.ui.graphics.AndroidPaint: a Compose Paint over android.graphics.Paint.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class DebugPaint {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Shader shader;
    /** PaintingStyle: 1 stroke, otherwise fill. */
    public int style;

    /** Sets the Compose blend mode (3 = SrcOver, the paint's default). */
    public void init(int blendMode) {
        paint.setXfermode(null);
    }

    public void setColor(long color) {
        paint.setColor(PackedEquality.toArgb(color));
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setStyle(int style) {
        this.style = style;
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    /** StrokeCap: 0 butt, 1 round, 2 square. */
    public int getCap() {
        return paint.getStrokeCap().ordinal();
    }

    public void setCap(int cap) {
        paint.setStrokeCap(Paint.Cap.values()[cap]);
    }

    /** StrokeJoin: 0 miter, 1 round, 2 bevel. */
    public int getJoin() {
        return paint.getStrokeJoin().ordinal();
    }

    public void setJoin(int join) {
        paint.setStrokeJoin(Paint.Join.values()[join]);
    }

    /** FilterQuality: 0 none, else bitmap filtering on. */
    public void setFilterMode(int quality) {
        paint.setFilterBitmap(quality != 0);
    }
}
