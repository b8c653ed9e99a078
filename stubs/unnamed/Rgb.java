// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb: an RGB colour space by name, primaries, white point and transfer curves.
package unnamed;

public final class Rgb {
    public final String name;
    public final float[] primaries;
    public final float[] whitePoint;
    public final float[] transform;
    public final TransferParameters transferParameters;
    public final DoubleFunction oetf;
    public final DoubleFunction eotf;
    public final float min;
    public final float max;

    public Rgb(String name, float[] primaries, float[] whitePoint, TransferParameters transferParameters) {
        this.name = name;
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        // One NaN, not the RGB-to-XYZ matrix Compose computes from the primaries and white point.
        this.transform = new float[] {Float.NaN};
        this.transferParameters = transferParameters;
        this.oetf = x -> x <= transferParameters.d * transferParameters.c ? x / transferParameters.c
                : (Math.pow(x, 1 / transferParameters.gamma) - transferParameters.b) / transferParameters.a;
        this.eotf = x -> x >= transferParameters.d ? Math.pow(transferParameters.a * x + transferParameters.b, transferParameters.gamma) : transferParameters.c * x;
        this.min = 0f;
        this.max = 1f;
    }

    @Override
    public String toString() {
        return name;
    }
}
