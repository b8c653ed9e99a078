package unnamed;

/** Result rows' semantics: kind 5 marks the proof's subject as a heading; the others make the row one traversal group. */
public final class SemanticsLambda implements Transformer {
    private final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        if (kind == 5) ScreenParts.heading(config);
        else ((SemanticsConfiguration) config).set(SemanticsProperties.IS_TRAVERSAL_GROUP, true);
        return Unit.INSTANCE;
    }
}
