package unnamed;

/** Semantics of a block that is read in one go: kind 21 the history column, kind 27 the helper text. */
public final class ModifierLambda implements Dispatcher {
    private final int kind;

    public ModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        ((SemanticsConfiguration) config).set(kind == 21 ? SemanticsProperties.IS_TRAVERSAL_GROUP : SemanticsProperties.HEADING, kind == 21 ? Boolean.TRUE : Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
