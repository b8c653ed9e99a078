/*
 * Two shared easing curves wrapping the ease-in and ease-out function singletons.
 */
package unnamed;

public abstract class TweenCurves {
    public static final EasingCurve easeIn = new EasingCurve(EaseInFunction.INSTANCE);
    public static final EasingCurve easeOut = new EasingCurve(EaseOutFunction.INSTANCE);
}
