// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition: scroll offset, its maximum and orientation, as state.
package unnamed;

public final class DualSizeHolder {
    public final FloatCell current = new FloatCell();
    public final FloatCell maximum = new FloatCell();
    public final MutableState orientation;

    public DualSizeHolder(Orientation orientation) {
        this.orientation = ComposeRuntime.mutable(orientation);
    }

    /** A float held as snapshot state. */
    public static final class FloatCell {
        private final MutableState state = ComposeRuntime.mutable(0f);

        public float getFloatValue() {
            return (Float) state.getValue();
        }

        public void setFloatValue(float value) {
            state.setValue(value);
        }
    }
}
