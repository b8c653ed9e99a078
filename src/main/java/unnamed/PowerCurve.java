/*
 * Clamps negatives to 0, then raises the value to a power. Mode 0 applies the 1/exponent root and
 * any other mode the exponent itself. With exponent 2, mode 0 maps 9 to 3 and other modes map 3 to
 * 9.
 */
package unnamed;

public final class PowerCurve implements DoubleFunction {
    public final int mode;
    public final double exponent;

    public PowerCurve(double exponent, int mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double map(double value) {
        switch (mode) {
            case 0:
                return Math.pow(value < 0.0 ? 0.0 : value, 1.0 / exponent);
            default:
                return Math.pow(value < 0.0 ? 0.0 : value, exponent);
        }
    }
}
