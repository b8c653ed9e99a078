// Stand-in for the ease-out curve: 1 - (1 - fraction) squared.
package unnamed;

public final class EaseOutFunction implements Dispatcher {
    public static final EaseOutFunction INSTANCE = new EaseOutFunction();

    @Override
    public Object invoke(Object fraction) {
        float f = 1f - (Float) fraction;
        return 1f - f * f;
    }
}
