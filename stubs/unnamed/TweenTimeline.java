// Stand-in for androidx.compose.animation.core.VectorizedTweenSpec: eased interpolation from initial to target.
package unnamed;

public final class TweenTimeline implements DurationBasedSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Object easing;

    public TweenTimeline(int durationMillis, int delayMillis, Object easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public int getDurationMillis() {
        return durationMillis;
    }

    @Override
    public int getDelayMillis() {
        return delayMillis;
    }

    private float fraction(long playTimeNanos) {
        long t = playTimeNanos / 1_000_000L - delayMillis;
        float f = durationMillis == 0 ? 1f : Math.max(0f, Math.min(1f, t / (float) durationMillis));
        return Easing.apply(easing, f);
    }

    @Override
    public VectorBase getValueAt(long playTimeNanos, VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        float f = fraction(playTimeNanos);
        VectorBase out = initial.newInstance();
        for (int i = 0; i < out.getSize(); i++) out.set(initial.get(i) + (target.get(i) - initial.get(i)) * f, i);
        return out;
    }

    /** The change over the last millisecond, per second. */
    @Override
    public VectorBase getVelocityAt(long playTimeNanos, VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        // At play time 0 both values match, so this gives zero velocity, unlike Compose's
        // VectorizedTweenSpec, which returns initialVelocity there.
        VectorBase a = getValueAt(Math.max(0L, playTimeNanos - 1_000_000L), initial, target, initialVelocity);
        VectorBase b = getValueAt(playTimeNanos, initial, target, initialVelocity);
        VectorBase out = initial.newInstance();
        for (int i = 0; i < out.getSize(); i++) out.set((b.get(i) - a.get(i)) * 1000f, i);
        return out;
    }
}
