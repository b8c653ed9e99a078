// Stand-in for androidx.compose.runtime statics: mutableStateOf, derivedStateOf, rememberUpdatedState, updateChangedFlags.
package unnamed;

public class ComposeRuntime {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = 0x24924924;

    ComposeRuntime() {
    }

    /** mutableStateOf(value). */
    public static MutableState mutable(Object value) {
        return new MutableState(value, SnapshotPolicies.structuralEquality);
    }

    /** derivedStateOf(calculation). */
    public static DerivedState derive(SocketSupplier calculation) {
        return new DerivedState(calculation);
    }

    /** rememberUpdatedState(value): a remembered state that always holds the latest value. */
    public static MutableState rememberUpdated(Object value, Scope2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.empty) {
            remembered = mutable(value);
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
