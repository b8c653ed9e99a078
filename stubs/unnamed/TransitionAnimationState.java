// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState: one value of an infinite transition.
package unnamed;

public final class TransitionAnimationState {
    public final InfiniteTransition transition;
    public Object initialValue;
    public Object targetValue;
    public TargetAnimation animation;
    public boolean isFinished;
    public boolean startOnNextFrame;

    public TransitionAnimationState(InfiniteTransition transition, Object initialValue, Object targetValue, TargetAnimation animation) {
        this.transition = transition;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animation = animation;
    }
}
