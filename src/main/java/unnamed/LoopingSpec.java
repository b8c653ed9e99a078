/*
 * Describes an endlessly repeating tween. The constructor rejects a spec that has both zero
 * duration and zero delay. createAnimation wraps a timeline built from the spec's duration, delay
 * and curve in a LoopingAnimation with the repeat style.
 */
package unnamed;

public final class LoopingSpec implements AnimationSpecBase {
    public final TweenSpec spec;
    public final RepeatStyle interpolator;

    public LoopingSpec(TweenSpec animationSpec, RepeatStyle interpolator) {
        this.spec = animationSpec;
        this.interpolator = interpolator;
        // A non-zero delay alone is enough to pass, e.g. duration 0 with delay 100.
        if (animationSpec.durationMillis == 0 && animationSpec.delayMillis == 0) {
            Requirements.fail("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }
    }

    @Override
    public final TimedSpec createAnimation(ValueConverter args) {
        return new LoopingAnimation(new TweenTimeline(this.spec.durationMillis, this.spec.delayMillis, this.spec.curve), this.interpolator);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LoopingSpec && ((LoopingSpec) other).spec.equals(this.spec) && ((LoopingSpec) other).interpolator == this.interpolator;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(0L) + ((this.interpolator.hashCode() + (this.spec.hashCode() * 31)) * 31);
    }
}
