// Stand-in for the two-phase resume of kotlinx's CancellableContinuation (tryResume, then completeResume).
package unnamed;

public interface CancelHandle {
    /** Claims the resume with value; the token to complete it with, or null when already resumed. */
    ResumeResult tryResume(Object value, ContentFunction onCancellation);

    void completeResume(Object token);

    void dispatchResume(ResumeToken token, int mode);

    void onCancellation(Object value, ContentFunction onCancellation);
}
