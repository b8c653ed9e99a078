// Stand-in for the launched block that animates an Animatable back to its start (0) as a sheet collapses.
package unnamed;

public final class AnimateBlock extends SuspendLambdaBase implements Function2 {
    public final AnimatedValue animatable;

    public AnimateBlock(AnimatedValue animatable, Continuation completion, int arity) {
        super(2, completion);
        this.animatable = animatable;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AnimateBlock(animatable, completion, 2);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AnimateBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        animatable.snapTo(0f);
        return Unit.INSTANCE;
    }
}
