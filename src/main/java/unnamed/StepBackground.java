package unnamed;

/** A fix step row's background: the step's colour, stronger on the current step. */
public final class StepBackground implements Dispatcher {
    private final StepColor color;
    private final boolean current;

    public StepBackground(int kind, StepColor color, boolean current) {
        this.color = color;
        this.current = current;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        draw.getCanvas().drawColor(PackedEquality.toArgb(current ? color.color() : PackedEquality.copy(0.4f, color.color())));
        return Unit.INSTANCE;
    }
}
