package unnamed;

/** A fix step's background within its own bounds: the step's colour, stronger on the current step and the badge. */
public final class StepBackground implements Dispatcher {
    private final StepColor color;
    private final boolean current;

    public StepBackground(int kind, StepColor color, boolean current) {
        this.color = color;
        this.current = current;
    }

    @Override
    public Object invoke(Object scope) {
        ((DrawScope) scope).drawRect(current ? color.color() : PackedEquality.copy(0.4f, color.color()), 0L, DrawStyle.UNSPECIFIED, null);
        return Unit.INSTANCE;
    }
}
