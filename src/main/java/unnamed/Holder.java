package unnamed;

/**
 * Immutable wrapper around a single value reference.
 */
public final class Holder {

    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
