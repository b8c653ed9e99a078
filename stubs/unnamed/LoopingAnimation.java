// Stand-in for androidx.compose.animation.core.VectorizedInfiniteRepeatableSpec: a tween repeated forever, restarting or reversing.
package unnamed;

public final class LoopingAnimation implements TimedSpec {
    public final TweenTimeline animation;
    public final RepeatStyle repeatMode;

    public LoopingAnimation(TweenTimeline animation, RepeatStyle repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }

    @Override
    public boolean isEndless() {
        return true;
    }

    @Override
    public long durationNanos(VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        return Long.MAX_VALUE;
    }

    /**
     * The StartOffset of Compose's VectorizedInfiniteRepeatableSpec is missing here, so play time
     * is never shifted before repeating.
     */
    private long playTime(long playTime) {
        long period = animation.durationNanos(null, null, null);
        if (period == 0) return 0;
        long iteration = playTime / period;
        long t = playTime % period;
        return repeatMode == RepeatStyle.Reverse && iteration % 2 == 1 ? period - t : t;
    }

    @Override
    public VectorBase valueAt(long playTime, VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        return animation.valueAt(playTime(playTime), initial, target, initialVelocity);
    }

    @Override
    public VectorBase velocityAt(long playTime, VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        return animation.velocityAt(playTime(playTime), initial, target, initialVelocity);
    }
}
