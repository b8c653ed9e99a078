// Stand-in for androidx.compose.animation.core.InfiniteTransition: whether its animations are running.
package unnamed;

public final class InfiniteTransition {
    public final MutableState running = ComposeRuntime.mutable(Boolean.FALSE);
}
