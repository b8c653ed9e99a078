package unnamed;

/** A failed address lookup, kept as a value. */
public final class LookupFailure {
    public final Throwable exception;

    public LookupFailure(Throwable exception) {
        this.exception = exception;
    }
}
