package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class sn1 extends CharacterStyle implements UpdateAppearance {

    public final rn1 f;

    public final float g;

    public final m51 h;

    public final aw i;

    public sn1(rn1 f, float g) {
        this.f = f;
        this.g = g;
        // Starts as a pair of packed NaN floats.
        this.h = pa0.D(new up1(9205357640488583168L));
        this.i = uq1.b(new d8(24, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        o32.y(textPaint, this.g);
        textPaint.setShader((Shader) this.i.getValue());
    }
}
