// Stand-in for a top-level suspend function whose frame is ResultContinuation2: re-entered, it completes its caller with the value the frame was resumed with.
package unnamed;

public final class SuspendEntry {
    public static Object run(Object first, Object second, Continuation frame) {
        if (frame instanceof ResultContinuation2) {
            ((ResultContinuation2) frame).completion.resumeWith(((ResultContinuation2) frame).result);
        }
        return Unit.INSTANCE;
    }
}
