// Stand-in for kotlinx.coroutines.CoroutinesInternalError.
package unnamed;

public final class FatalException extends Error {
    public FatalException(String message, Throwable cause) {
        super(message, cause);
    }
}
