package unnamed;

/** A fix step's semantics: its state (done or not) read as its description. */
public final class LabelSemantics implements Dispatcher {
    private final String label;

    public LabelSemantics(String label, int kind) {
        this.label = label;
    }

    @Override
    public Object invoke(Object config) {
        ((SemanticsConfiguration) config).set(SemanticsProperties.VALUE, label);
        return Unit.INSTANCE;
    }
}
