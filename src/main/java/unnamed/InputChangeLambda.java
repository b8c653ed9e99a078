package unnamed;

/** The site field's change: keeps the new text and clears the not-a-site error. */
public final class InputChangeLambda implements Dispatcher {
    private final MutableValue text;
    private final MutableValue notASite;

    public InputChangeLambda(MutableValue text, MutableValue notASite, int kind) {
        this.text = text;
        this.notASite = notASite;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        notASite.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
