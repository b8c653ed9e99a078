/*
 * Shared do-nothing handle: dispose has no effect, childCancelled always returns false and
 * getParent returns null, so the single INSTANCE can serve every caller.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override // unnamed.DisposableHandle
    public final void dispose() {
    }

    @Override // unnamed.ChildHandle
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override // unnamed.ChildHandle
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
