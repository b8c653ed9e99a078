// Stand-in for the float-state setter (MutableFloatState.floatValue = value).
package unnamed;

public final class StateWriter {
    public static void write(MutableState state, float value) {
        state.setValue(value);
    }
}
