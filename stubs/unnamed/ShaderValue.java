// Stand-in for androidx.compose.ui.graphics.ShaderBrush: a brush that paints with a shader made for the size drawn.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderValue implements Brush {
    /** The shader for an area of the given size (packed floats). */
    public abstract Shader createShader(long size);

    @Override
    public void applyTo(Paint paint, float alpha, long size) {
        paint.setShader(createShader(size));
        if (!Float.isNaN(alpha)) paint.setAlpha(Math.round(alpha * 255));
    }
}
