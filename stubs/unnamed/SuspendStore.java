// Stand-in for a Room store whose suspending call resumes through SuspendInvoker.
package unnamed;

public interface SuspendStore {
    Object process(Object argument, ContinuationImpl continuation);
}
