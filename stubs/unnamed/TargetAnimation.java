// Stand-in for androidx.compose.animation.core.TargetBasedAnimation: a spec run from an initial to a target value.
package unnamed;

public final class TargetAnimation {
    public final TimedSpec spec;
    public final ValueConverter converter;
    public final Object initialValue;
    public final Object targetValue;
    private final VectorBase initial, target, velocity;

    public TargetAnimation(MotionSpec spec, ValueConverter converter, Object initialValue, Object targetValue, VectorBase initialVelocity) {
        this.spec = spec.createAnimation(converter);
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initial = converter.toVector(initialValue);
        this.target = converter.toVector(targetValue);
        // Keeps the caller's velocity vector itself, where Compose's TargetBasedAnimation stores a
        // copy, so later changes to it show here.
        this.velocity = initialVelocity != null ? initialVelocity : initial.newInstance();
    }

    public long durationNanos() {
        return spec.durationNanos(initial, target, velocity);
    }

    public Object valueAt(long playTimeNanos) {
        return playTimeNanos >= durationNanos() ? targetValue : converter.fromVector(spec.valueAt(playTimeNanos, initial, target, velocity));
    }
}
