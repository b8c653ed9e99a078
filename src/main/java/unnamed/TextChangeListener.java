package unnamed;

/** Hears the text of a field each time it changes; as a Dispatcher it takes the text as its argument. */
public interface TextChangeListener extends Dispatcher {
    void onChanged(String text);

    @Override
    default Object invoke(Object text) {
        onChanged((String) text);
        return Unit.INSTANCE;
    }
}
