// Stand-in for androidx.compose.runtime.snapshots.StateObject: owns a chain of state records.
package unnamed;

public interface RecordOwner {
    AnimationValue getState();

    void setState(AnimationValue record);

    AnimationValue merge(AnimationValue previous, AnimationValue current, AnimationValue applied);
}
