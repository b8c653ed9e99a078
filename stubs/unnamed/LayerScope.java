// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope: the transform, alpha and clip a layer block sets for its layer.
package unnamed;

import android.graphics.Canvas;

public final class LayerScope {
    /** TransformOrigin(0, 0): the top left corner. */
    public static final long ORIGIN = 0L;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationZ;
    public long origin = PivotDefaults.center;
    public Shape shape;
    public boolean clip;
    /** The layer's size, packed floats. */
    public long size;

    public LayerScope(long size) {
        this.size = size;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setOrigin(long origin) {
        this.origin = origin;
    }

    /** Width the layer grows to as fraction goes from 0 to 1: from its height to its width. */
    public static float targetLength(LayerScope scope, float fraction) {
        float w = PackedOffset.unpackX(scope.size), h = PackedOffset.unpackY(scope.size);
        return h + (w - h) * fraction;
    }

    public static float currentLength(LayerScope scope, float fraction) {
        return PackedOffset.unpackX(scope.size);
    }

    /** Scale for a fraction of the way from 0 to full size. */
    public static float pivotX(LayerScope scope, float fraction) {
        return Math.max(0f, Math.min(1f, fraction));
    }

    public static float pivotY(LayerScope scope, float fraction) {
        return Math.max(0f, Math.min(1f, fraction));
    }

    /** Applies the layer to canvas (after save): move, rotate and scale about the origin, clip, and fade. */
    public void applyTo(Canvas canvas) {
        float w = PackedOffset.unpackX(size), h = PackedOffset.unpackY(size);
        float px = PackedOffset.unpackX(origin) * w, py = PackedOffset.unpackY(origin) * h;
        canvas.translate(translationX, translationY);
        canvas.rotate(rotationZ, px, py);
        canvas.scale(scaleX, scaleY, px, py);
        if (clip) canvas.clipRect(0f, 0f, w, h);
        if (alpha < 1f) canvas.saveLayerAlpha(0f, 0f, w, h, Math.round(Math.max(0f, alpha) * 255));
    }
}
