// Stand-in for the owner of a suspend function run(flag, arg, continuation) whose frame is SuspendState.
package unnamed;

public interface SuspendHost {
    Object run(boolean flag, Object arg, Continuation frame);
}
