// Stand-in for a colour space transfer function pair (ColorSpace.Rgb): forward and inverse over [min, max].
package unnamed;

public final class TransformSpec {
    public final DoubleFunction forward;
    public final DoubleFunction inverse;
    public final double min;
    public final double max;

    public TransformSpec(DoubleFunction forward, DoubleFunction inverse, double min, double max) {
        this.forward = forward;
        this.inverse = inverse;
        this.min = min;
        this.max = max;
    }
}
