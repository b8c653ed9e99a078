// Stand-in for a top-level suspend function whose frame is SuspendStateHolder: re-entered, it completes with the value its frame was resumed with.
package unnamed;

public final class SuspendRunner {
    public static Object run(Object first, Object second, Object third, Object fourth, Object fifth, Continuation frame) {
        return frame instanceof SuspendStateHolder ? ((SuspendStateHolder) frame).savedValue8 : Unit.INSTANCE;
    }
}
