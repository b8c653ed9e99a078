// Stand-in for the composable that TransitionHandler restarts; nothing in the app calls either, so its body is unknown.
package unnamed;

public final class Transitions {
    /** Restarts with the same arguments through TransitionHandler; it emits nothing, as no caller shows what it draws. */
    public static void animate(Scope modifier, AnimationDescriptor animation, long durationMillis, long startMillis, long endMillis, long stepMillis, EasingCurve easing,
                               Bound start, Bound end, SocketSupplier onFinished, EasingCurve enter, EasingCurve exit, float fraction, Scope2 composer, int changed) {
        composer.startRestartGroup(-1);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateBlock = new TransitionHandler(modifier, animation, durationMillis, startMillis, endMillis, stepMillis, easing, start, end, onFinished, enter, exit, fraction, changed);
    }
}
