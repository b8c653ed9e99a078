// Stand-in for androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec: a spec of fixed duration after a delay.
package unnamed;

public interface DurationBasedSpec extends TimedSpec {
    int getDurationMillis();

    int getDelayMillis();

    VectorBase getValueAt(long playTimeNanos, VectorBase initial, VectorBase target, VectorBase initialVelocity);

    VectorBase getVelocityAt(long playTimeNanos, VectorBase initial, VectorBase target, VectorBase initialVelocity);

    @Override
    default boolean isEndless() {
        return false;
    }

    @Override
    default long durationNanos(VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        return (getDelayMillis() + getDurationMillis()) * 1_000_000L;
    }

    @Override
    default VectorBase valueAt(long playTime, VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        return getValueAt(playTime, initial, target, initialVelocity);
    }

    @Override
    default VectorBase velocityAt(long playTime, VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        return getVelocityAt(playTime, initial, target, initialVelocity);
    }
}
