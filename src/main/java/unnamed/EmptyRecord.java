/*
 * Record subclass whose constructor ignores its argument and passes zero to the base.
 */
package unnamed;

public final class EmptyRecord extends RecordBase {
    public EmptyRecord(Object function1) {
        super(0);
    }
}
