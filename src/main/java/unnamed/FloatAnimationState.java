/*
 * Holds a mutable float tagged with an id; assign copies the float from another instance, and
 * create clones the current float under a new id.
 */
package unnamed;

public final class FloatAnimationState extends AnimationValue {
    public float value;

    public FloatAnimationState(float value, long id) {
        super(id);
        this.value = value;
    }

    @Override // unnamed.AnimationValue
    public final void assign(AnimationValue animationValue) {
        animationValue.getClass();
        this.value = ((FloatAnimationState) animationValue).value;
    }

    @Override // unnamed.AnimationValue
    public final AnimationValue create(long id) {
        return new FloatAnimationState(this.value, id);
    }
}
