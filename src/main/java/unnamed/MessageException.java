/*
 * An IllegalStateException whose getMessage returns the stored string rather than a message held
 * by the superclass.
 */
package unnamed;

public final class MessageException extends IllegalStateException {

    public final String message;

    public MessageException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
