/*
 * Timed animation spec that delays another spec by a fixed number of nanoseconds. Before the delay
 * the value stays at initial and the velocity at the initial velocity. After it, both come from
 * the delegate at the play time moved back by the delay, and the total duration grows by that same
 * amount.
 */
package unnamed;

public final class OffsetEasing implements TimedSpec {
    public final TimedSpec delegate;
    public final long offsetNanos;

    public OffsetEasing(TimedSpec delegate, long offsetNanos) {
        this.delegate = delegate;
        this.offsetNanos = offsetNanos;
    }

    @Override
    public final boolean isEndless() {
        return this.delegate.isEndless();
    }

    @Override
    public final long durationNanos(VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        // For example, a 300 ms delegate with a 100 ms offset lasts 400 ms.
        return this.delegate.durationNanos(initial, target, initialVelocity) + this.offsetNanos;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetEasing)) {
            return false;
        }
        OffsetEasing offsetEasing = (OffsetEasing) obj;
        return offsetEasing.offsetNanos == this.offsetNanos && Equality.same(offsetEasing.delegate, this.delegate);
    }

    @Override
    public final VectorBase valueAt(long playTime, VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        long offset = this.offsetNanos;
        // With a 100 ms offset, play time 50 ms returns initial, and at 150 ms the delegate sees
        // 50 ms.
        if (playTime < offset) {
            return initial;
        }
        return this.delegate.valueAt(playTime - offset, initial, target, initialVelocity);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the same two fields that equals compares, so equal specs hash alike.
        return Long.hashCode(this.offsetNanos) + (this.delegate.hashCode() * 31);
    }

    @Override
    public final VectorBase velocityAt(long playTime, VectorBase initial, VectorBase target, VectorBase initialVelocity) {
        long offset = this.offsetNanos;
        // Mirrors valueAt: while still inside the delay, the motion keeps its starting velocity.
        if (playTime < offset) {
            return initialVelocity;
        }
        return this.delegate.velocityAt(playTime - offset, initial, target, initialVelocity);
    }
}
