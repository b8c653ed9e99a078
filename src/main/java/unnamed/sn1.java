/*
 * Applies a shader and an alpha to drawn text. The shader is derived from the packed value in h
 * through f.createShader, and is null while h keeps its initial value, so text draws without a
 * shader until h changes. When g is not NaN, it sets the alpha.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class sn1 extends CharacterStyle implements UpdateAppearance {

    public final ShaderValue f;

    public final float g;

    public final MutableState h;

    public final DerivedState i;

    public sn1(ShaderValue f, float g) {
        this.f = f;
        this.g = g;
        // Starts as a pair of packed NaN floats.
        this.h = ComposeRuntime.mutable(new PackedOffset(9205357640488583168L));
        this.i = ComposeRuntime.derive(() -> ((PackedOffset) this.h.getValue()).value == 9205357640488583168L ? null : this.f.createShader(((PackedOffset) this.h.getValue()).value));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // g is clamped to the range 0 to 1 and scaled to 0 to 255, so 0.5 gives alpha 128 and 1.7
        // gives 255. A NaN g leaves the paint's alpha untouched.
        if (!Float.isNaN(this.g)) textPaint.setAlpha(Math.round(Math.max(0f, Math.min(this.g, 1f)) * 255));
        textPaint.setShader((Shader) this.i.getValue());
    }
}
