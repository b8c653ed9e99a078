package unnamed;

/** Semantics that describe a control by its label (kind 9: the row's open or closed state). */
public final class ValueTransformer implements Dispatcher {
    private final String label;
    private final int kind;

    public ValueTransformer(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        if (kind == 9) ((SemanticsConfiguration) config).set(SemanticsProperties.VALUE, label);
        else ScreenParts.describe(config, label);
        return Unit.INSTANCE;
    }
}
