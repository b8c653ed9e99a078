// Stand-in for androidx.compose.animation.core.VectorizedSpringSpec: each component follows a damped spring to its target.
package unnamed;

/**
 * Solves each component's unit-mass spring in closed form.
 */
public final class SizeModifierNode implements TimedSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final VectorBase visibilityThreshold;

    public SizeModifierNode(float dampingRatio, float stiffness, VectorBase visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean isEndless() {
        return false;
    }

    /** Displacement and velocity at time t (s) from displacement x0 and velocity v0. */
    private double[] spring(double x0, double v0, double t) {
        double w = Math.sqrt(stiffness), z = dampingRatio;
        if (z < 1) {
            double wd = w * Math.sqrt(1 - z * z), e = Math.exp(-z * w * t);
            double a = x0, b = (v0 + z * w * x0) / wd;
            double x = e * (a * Math.cos(wd * t) + b * Math.sin(wd * t));
            double v = e * ((b * wd - z * w * a) * Math.cos(wd * t) - (a * wd + z * w * b) * Math.sin(wd * t));
            return new double[]{x, v};
        }
        // Ratios of 1 or more all use the critically damped form; the library treats ratios above
        // 1 as overdamped.
        double e = Math.exp(-w * t), b = v0 + w * x0;
        return new double[]{(x0 + b * t) * e, (b - w * (x0 + b * t)) * e};
    }

    @Override
    public long durationNanos(VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        long t = 0;
        for (int i = 0; i < initial.getSize(); i++) {
            double x0 = initial.get(i) - target.get(i), v0 = initialVelocity.get(i);
            float threshold = visibilityThreshold != null ? visibilityThreshold.get(i) : 0.01f;
            long n = 0;
            // Found in 16 ms steps up to 10 s, not estimated analytically as in the library.
            while (n < 10_000_000_000L) {
                double[] s = spring(x0, v0, n / 1e9);
                if (Math.abs(s[0]) < threshold && Math.abs(s[1]) < threshold * 10) break;
                n += 16_000_000L;
            }
            t = Math.max(t, n);
        }
        return t;
    }

    @Override
    public VectorBase valueAt(long playTime, VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        VectorBase out = initial.newInstance();
        for (int i = 0; i < out.getSize(); i++) out.set((float) (target.get(i) + spring(initial.get(i) - target.get(i), initialVelocity.get(i), playTime / 1e9)[0]), i);
        return out;
    }

    @Override
    public VectorBase velocityAt(long playTime, VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        VectorBase out = initial.newInstance();
        for (int i = 0; i < out.getSize(); i++) out.set((float) spring(initial.get(i) - target.get(i), initialVelocity.get(i), playTime / 1e9)[1], i);
        return out;
    }
}
