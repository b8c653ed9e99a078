// Stand-in for the ease-in curve: fraction squared.
package unnamed;

public final class EaseInFunction implements Dispatcher {
    public static final EaseInFunction INSTANCE = new EaseInFunction();

    @Override
    public Object invoke(Object fraction) {
        float f = (Float) fraction;
        return f * f;
    }
}
