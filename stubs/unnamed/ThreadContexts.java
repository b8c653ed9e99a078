// Stand-in for kotlinx.coroutines.internal.ThreadContextKt: installs a context's thread-local elements around a resume.
package unnamed;

public class ThreadContexts {
    /** updateThreadContext's answer when the context has no thread elements. */
    public static final Marker UNDECIDED = new Marker("NO_THREAD_ELEMENTS");

    ThreadContexts() {
    }

    /** The count of thread context elements; no element of this runtime keeps thread state, so 0. */
    public static Object threadContextElements(TaskContext context) {
        return 0;
    }

    public static Object updateThreadContext(TaskContext context, Object countOrElement) {
        return UNDECIDED;
    }

    /** Puts back what updateThreadContext replaced: with no thread elements there is nothing to restore. */
    public static void restoreThreadContext(TaskContext context, Object oldState) {
    }

    /** The undispatched coroutine above continuation that restores the thread state; there is none without thread elements. */
    public static ThreadStateHandle installStateHandle(Continuation continuation, TaskContext context, Object oldState) {
        return null;
    }
}
