package unnamed;

/**
 * Immutable wrapper around a single HeldValue reference.
 */
public final class Holder {

    public final HeldValue value;

    public Holder(HeldValue value) {
        this.value = value;
    }
}
