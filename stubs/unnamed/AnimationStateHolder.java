// Stand-in for androidx.compose.animation.core.AnimationState: value, velocity and frame times of a running animation.
package unnamed;

public final class AnimationStateHolder {
    public final ValueConverter converter;
    /**
     * A plain field; the library's value is snapshot state, so reads there are observed.
     */
    public Object value;
    public VectorBase velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationStateHolder(ValueConverter converter, Object value, VectorBase velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.value = value;
        this.velocity = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }
}
