/*
 * Maps a double through a spec's forward or inverse function, with spec.min and spec.max applied
 * by IndexClamp.clamp.
 */
package unnamed;

public final class TransformFunction
implements DoubleFunction {

  public final int type;
  public final TransformSpec spec;

  public TransformFunction(TransformSpec transformSpec, int direction) {
    type = direction;
    spec = transformSpec;
  }

  @Override
  public final double map(double raw) {

    switch (type) {
      case 0 -> {  // forward
        double vt1 = spec.forward.map(raw);
        return IndexClamp.clamp(vt1, spec.min, spec.max);
      }
      default -> {  // inverse
        // The inverse clamps its input rather than its output, so only bounded values reach
        // spec.inverse.
        double filtered = IndexClamp.clamp(raw, spec.min, spec.max);
        return spec.inverse.map(filtered);
      }
    }
  }



}
