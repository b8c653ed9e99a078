package unnamed;

/**
 * Pairs a value with the job parent that owns it. Both fields are fixed at construction.
 */
public final class ParentAndValue {

    public final JobParent owner;
    public final Object value;

    public ParentAndValue(JobParent owner, Object value) {
        this.owner = owner;
        this.value = value;
    }
}
