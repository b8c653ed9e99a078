// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec: value and velocity vectors over play time in nanoseconds.
package unnamed;

public interface TimedSpec {
    boolean isEndless();

    long durationNanos(VectorBase initial, VectorBase target, VectorBase initialVelocity);

    VectorBase valueAt(long playTime, VectorBase initial, VectorBase target, VectorBase initialVelocity);

    VectorBase velocityAt(long playTime, VectorBase initial, VectorBase target, VectorBase initialVelocity);
}
