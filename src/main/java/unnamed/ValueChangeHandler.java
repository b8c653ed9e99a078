/*
 * Handles each edit of a text field: it stores the whole field value in state, and calls
 * onValueChange only when the text differs from the last text seen.
 */
package unnamed;

/** The field's edit: keeps the new value, and passes a changed text on to onValueChange. */
public final class ValueChangeHandler implements Dispatcher {
    private final Dispatcher onValueChange;
    private final ValueSource2 state;
    private final MutableValue lastText;

    public ValueChangeHandler(Dispatcher onValueChange, ValueSource2 state, MutableValue lastText, int kind) {
        this.onValueChange = onValueChange;
        this.state = state;
        this.lastText = lastText;
    }

    @Override
    public Object invoke(Object next) {
        TextFieldValue value = (TextFieldValue) next;
        ((MutableValue) state).setValue(value);
        String text = value.text.text;
        // A change of cursor or selection alone leaves the text equal to lastText, so
        // onValueChange is not called for it.
        if (!text.equals(lastText.getValue())) {
            lastText.setValue(text);
            onValueChange.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
