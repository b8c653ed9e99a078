// Stand-in for the token kotlinx's CancellableContinuation.tryResume returns and completeResume takes.
package unnamed;

public interface ResumeToken {
}
