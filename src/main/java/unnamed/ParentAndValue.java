/*
 * Immutable pair of an owning Job and an arbitrary value.
 */
package unnamed;

public final class ParentAndValue {

    public final Job owner;
    public final Object value;

    public ParentAndValue(Job owner, Object value) {
        this.owner = owner;
        this.value = value;
    }
}
