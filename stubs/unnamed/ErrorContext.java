// Stand-in for androidx.compose.runtime.changelist.OperationErrorContext: names where an edit failed.
package unnamed;

public final class ErrorContext {
    public final String location;

    public ErrorContext(String location) {
        this.location = location;
    }
}
