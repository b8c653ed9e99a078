// Stand-in for animateColorAsState and animateDpAsState: a state that reaches each new target (here at once).
package unnamed;

public final class AnimatedValues {
    /** animateColorAsState(target, spec): a State of PackedEquality. */
    public static ValueSource2 color(long target, MotionSpec spec, Scope2 composer) {
        return remembered(new PackedEquality(target), composer);
    }

    /** animateDpAsState(target, spec): a State of Dimension. */
    public static ValueSource2 dp(float target, MotionSpec spec, Scope2 composer, int changed, int defaults) {
        return remembered(new Dimension(target), composer);
    }

    private static ValueSource2 remembered(Object value, Scope2 composer) {
        Object state = composer.rememberedValue();
        if (state == EmptyMarker.empty) {
            state = ComposeRuntime.mutable(value);
            composer.updateRememberedValue(state);
        } else if (!value.equals(((MutableState) state).getValue())) {
            ((MutableState) state).setValue(value);
        }
        return (ValueSource2) state;
    }
}
