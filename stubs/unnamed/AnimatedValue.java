// Stand-in for androidx.compose.animation.core.Animatable: a value that animations move; here each animation reaches its target at once.
package unnamed;

public final class AnimatedValue implements ProgressValue {
    public final ValueConverter converter;
    public final Object visibilityThreshold;
    /** The current value, read as state. */
    public final MutableState holder;
    /** A state the value follows, once an effect ties it to one. */
    private ValueSource2 source;

    /** Animatable(initialValue, converter, visibilityThreshold); mask bit 2 takes the Float converter. */
    public AnimatedValue(Object initialValue, ValueConverter converter, Object visibilityThreshold, int mask) {
        this.converter = (mask & 2) != 0 || converter == null ? AppUtils.floatConverter : converter;
        this.visibilityThreshold = visibilityThreshold;
        this.holder = ComposeRuntime.mutable(initialValue);
    }

    @Override
    public Object get() {
        return current();
    }

    public Object current() {
        return source != null ? source.getValue() : holder.getValue();
    }

    /** Moves to target (animateTo and snapTo). */
    public void snapTo(Object target) {
        source = null;
        holder.setValue(target);
    }

    /** Keeps the value at target's value from now on (an effect animating toward a changing target). */
    public void follow(ValueSource2 target) {
        source = target;
        holder.setValue(target.getValue());
    }
}
