package unnamed;

/** What a WrappedException says about the error it carries. */
public final class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
