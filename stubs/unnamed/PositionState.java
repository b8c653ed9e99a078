// Stand-in for a scroll/position state: an observable offset and its clamping to the available extent.
package unnamed;

public final class PositionState {
    public final MutableState offset = new MutableState(0f, SnapshotPolicies.structuralEquality);

    public float current() {
        return (Float) offset.getValue();
    }

    /** The offset clamped to [0, extent]. */
    public float clamp(float extent) {
        return Math.max(0f, Math.min(current(), extent));
    }
}
