// Stand-in for the LaunchedEffect block that keeps an Animatable moving toward a derived target.
package unnamed;

public final class AnimationEffect extends SuspendLambdaBase implements Function2 {
    public final ValueSource2 target;
    public final AnimatedValue animatable;

    public AnimationEffect(ValueSource2 target, AnimatedValue animatable, Continuation completion, int arity) {
        super(2, completion);
        this.target = target;
        this.animatable = animatable;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimationEffect(target, animatable, completion, 2);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AnimationEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Returns at once with the value tied to target, where the effect it imitates suspends and
        // animates frame by frame.
        animatable.follow(target);
        return Unit.INSTANCE;
    }
}
