package unnamed;

/** A desk call that failed, with the reason the screens show. */
public class DeskError extends RuntimeException {
    public final DeskErrorKind reason;

    public DeskError(DeskErrorKind reason, String message) {
        super(message);
        this.reason = reason;
    }
}
