// Stand-in for kotlinx.coroutines.ChildHandle: a parent's handle on a child job.
package unnamed;

public interface ChildHandle extends DisposableHandle {
    boolean childCancelled(Throwable cause);

    Job getParent();
}
