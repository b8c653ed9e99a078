// Stand-in for androidx.compose.runtime statics: mutableStateOf, derivedStateOf, rememberUpdatedState, updateChangedFlags.
package unnamed;

public final class ComposeRuntime {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = 0x24924924;

    private ComposeRuntime() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value, SnapshotPolicies.structuralEquality);
    }

    public static DerivedState derivedStateOf(SocketSupplier calculation) {
        return new DerivedState(calculation);
    }

    /** A remembered state that always holds the latest value. */
    public static MutableState rememberUpdatedState(Object value, Scope2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    /** Turns a caller's "different" parameter marks into "same" for a rerun of the same call. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >> 1) | ((low << 1) & high);
    }
}
