// Stand-in for androidx.compose.animation.core.TweenSpec: duration, delay and easing (an Easing or a cubic bezier).
package unnamed;

public final class TweenSpec extends MotionSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Object curve;

    public TweenSpec(int durationMillis, int delayMillis, Object curve) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.curve = curve;
    }

    @Override
    public TimedSpec createAnimation(ValueConverter converter) {
        return new TweenTimeline(durationMillis, delayMillis, curve);
    }

    public boolean equals(Object o) {
        return o instanceof TweenSpec && ((TweenSpec) o).durationMillis == durationMillis && ((TweenSpec) o).delayMillis == delayMillis && Equality.areEqual(((TweenSpec) o).curve, curve);
    }

    /**
     * Leaves curve out of the hash, unlike Compose's, which mixes in the easing; equal specs still
     * hash alike.
     */
    public int hashCode() {
        return durationMillis * 31 + delayMillis;
    }
}
