/*
 * Runtime exception that carries an ErrorInfo alongside the wrapped cause.
 */
package unnamed;

public final class WrappedException extends RuntimeException {

    public final ErrorInfo errorInfo;
    public final Throwable cause;

    public WrappedException(ErrorInfo information, Throwable exception) {
        super(exception);
        this.errorInfo = information;
        // Kept in its own field, which getCause returns.
        this.cause = exception;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
