package unnamed;

/** After each composition: the field's state takes the value the caller gave, keeping its own selection. */
public final class SyncEffect implements SocketSupplier {
    private final TextFieldValue value;
    private final ValueSource2 state;

    public SyncEffect(int kind, TextFieldValue value, ValueSource2 state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke() {
        TextFieldValue current = (TextFieldValue) state.getValue();
        if (!current.text.text.equals(value.text.text) || current.composition != value.composition) ((MutableValue) state).setValue(value);
        return Unit.INSTANCE;
    }
}
