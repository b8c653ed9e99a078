/*
 * Captures every argument of an animated transition and, each time it is invoked with a
 * composition scope, forwards all of them unchanged to Transitions.animate, together with that
 * scope and the flags from updateChangedFlags(1). The same captured values are reused on every
 * call, so a change in any of them needs a new handler.
 */
package unnamed;

public final class TransitionHandler implements Function2 {
    public final AnimationDescriptor animation;
    public final long durationMillis;
    public final long startMillis;
    public final long endMillis;
    public final long stepMillis;
    public final EasingCurve easing;
    public final Bound start;
    public final Bound end;
    public final SocketSupplier onFinished;
    public final EasingCurve enter;
    public final EasingCurve exit;
    public final float fraction;
    public final Scope scope;

    public TransitionHandler(Scope scope, AnimationDescriptor animation, long durationMillis, long startMillis, long endMillis, long stepMillis, EasingCurve easing, Bound start, Bound end, SocketSupplier onFinished, EasingCurve enter, EasingCurve exit, float fraction, int i) {
        this.scope = scope;
        this.animation = animation;
        this.durationMillis = durationMillis;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.stepMillis = stepMillis;
        this.easing = easing;
        this.start = start;
        this.end = end;
        this.onFinished = onFinished;
        this.enter = enter;
        this.exit = exit;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        ((Integer) obj2).getClass();

        int state = ComposeRuntime.updateChangedFlags(1);
        Transitions.animate(scope, animation, durationMillis, startMillis, endMillis, stepMillis, easing, start, end, onFinished, enter, exit, fraction, scope2, state);
        return Unit.INSTANCE;
    }
}
