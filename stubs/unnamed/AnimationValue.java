// Stand-in for androidx.compose.runtime.snapshots.StateRecord: one record of a state object's value.
package unnamed;

public abstract class AnimationValue {
    public final long id;
    public AnimationValue next;

    public AnimationValue(long id) {
        this.id = id;
    }

    public abstract void assign(AnimationValue value);

    public abstract AnimationValue create(long id);
}
