// Stand-in for a job completion handler lambda: runs onDone whatever the job's outcome.
package unnamed;

public final class CompletionCallback implements Dispatcher {
    public final int kind;
    public final SocketSupplier onDone;

    public CompletionCallback(int kind, SocketSupplier onDone) {
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object cause) {
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
