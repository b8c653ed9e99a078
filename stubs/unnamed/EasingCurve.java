// Stand-in for an Easing given by a function of the fraction (EaseIn, EaseOut).
package unnamed;

public final class EasingCurve implements Easing {
    public final Dispatcher function;

    public EasingCurve(Dispatcher function) {
        this.function = function;
    }

    @Override
    public float transform(float fraction) {
        return (Float) function.invoke(fraction);
    }
}
